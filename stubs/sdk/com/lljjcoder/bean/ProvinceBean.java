package com.lljjcoder.bean;

/**
 * Stand-in for the CityPicker library's ProvinceBean: a province by name.
 */
public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
