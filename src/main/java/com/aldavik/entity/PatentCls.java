/*
 * Holds a cls String, a boolean check flag and two String amounts, market_value and
 * concessional_rate, each with its own getter and setter. The amounts are kept as text, so
 * arithmetic needs parsing first; check starts false.
 */
package com.aldavik.entity;

public class PatentCls {
    private boolean check;

    public void setCls(String cls) {
        this.cls = cls;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    private String cls;

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public void setConcessional_rate(String concessional_rate) {
        this.concessional_rate = concessional_rate;
    }

    private String market_value;
    private String concessional_rate;

    public String getMarket_value() {
        return market_value;
    }

    public String getConcessional_rate() {
        return concessional_rate;
    }
    public String getCls() {
        return cls;
    }

    public boolean isCheck() {
        return check;
    }
}
