package com.aldavik.entity;

/**
 * Address information
 * @ClassName: Address
 * 
 *
 */
public interface Address {
    
    /**
     * Each implementation gives a name and an ID, both as strings.
     */
    public String getName();
    
    public String getID();

}
