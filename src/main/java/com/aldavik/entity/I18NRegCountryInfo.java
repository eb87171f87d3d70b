package com.aldavik.entity;

import java.util.List;

/**
 * 国际注册地区: a continent with its countries (subList), or a country (no subList).
 */
public class I18NRegCountryInfo {
    private String name;
    private List<I18NRegCountryInfo> subList;

    public I18NRegCountryInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<I18NRegCountryInfo> getSubList() {
        return subList;
    }

    public void setSubList(List<I18NRegCountryInfo> subList) {
        this.subList = subList;
    }
}
