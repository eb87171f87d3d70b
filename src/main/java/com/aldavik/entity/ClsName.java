package com.aldavik.entity;

/**
 * A category tab of the trademark class page: id, name, whether it is the chosen one.
 */
public class ClsName {
    private int categoryId;
    private String name;
    private boolean isChose;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setIsChose(boolean isChose) {
        this.isChose = isChose;
    }
}
