package com.aldavik.entity;

/**
 * One class tab of the boutique page: its name and whether it is chosen.
 */
public class TmBoutiqueClsEntity {
    private String cls;
    private boolean chose;

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
