package com.lljjcoder.bean;

/**
 * Stand-in for the CityPicker library's CityBean: a city by name.
 */
public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
