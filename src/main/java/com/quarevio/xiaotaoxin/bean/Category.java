package com.quarevio.xiaotaoxin.bean;

/**
 * A goods category: id, name and icon. The home tabs also build one locally.
 */
public class Category {

    private int id;
    private String name;
    /**
     * icon has no setter, so a Category built locally keeps a null icon.
     */
    private String icon;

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

    public String getIcon() {
        return icon;
    }
}
