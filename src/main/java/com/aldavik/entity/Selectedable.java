/*
 * Holds one filter choice with a setter for every field, so it is built and changed in code and
 * not only read.
 */
package com.aldavik.entity;

/**
 * One choice of a filter: id, name, what it includes, whether it is chosen.
 */
public class Selectedable {
    private int id;
    private String name;
    private int[] include;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored array itself, so changes made through it show in this object, and the
     * setter keeps the caller's array the same way.
     */
    public int[] getInclude() {
        return include;
    }

    public void setInclude(int[] include) {
        this.include = include;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
