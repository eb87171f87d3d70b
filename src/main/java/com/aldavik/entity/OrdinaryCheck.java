/*
 * Pairs an item String with a boolean check flag; check starts false and item starts null until
 * each is set.
 */
package com.aldavik.entity;

public class OrdinaryCheck {
    private boolean check;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setItem(String item) {
        this.item = item;
    }

    private String item;

    public String getItem() {
        return item;
    }

    public boolean isCheck() {
        return check;
    }
}
