/*
 * Carries the list of business types straight in data, without a result wrapper, and each Type is
 * an id and a name, both text.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The CRM's business types (system-app/business-type): code 200 is success.
 */
public class BusinessTypeResponse {
    private int code;
    private String msg;
    /**
     * Nothing here assigns it, so without a data list it stays null and must be checked before
     * looping.
     */
    private List<Type> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Type> getData() {
        return data;
    }

    public class Type {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
