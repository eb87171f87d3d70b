package com.aldavik.entity;

/**
 * Ticked state of one row of a list with check boxes.
 */
public class CheckBoxBean {
    private boolean checked;

    public CheckBoxBean(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
