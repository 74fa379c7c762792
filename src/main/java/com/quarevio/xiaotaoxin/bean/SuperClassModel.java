/*
 * Holds one top-level category row: a name, its list of sub-categories and a selection flag. The
 * name and the flag can be changed after parsing, but the sub-category list has only a getter.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * A top-level category with its sub-categories. coose marks the selected one.
 */
public class SuperClassModel {

    private String name;
    private List<Category> sub_menu;
    /**
     * Client-side selection state. Setting it on one entry does not clear it on the others, so
     * keeping a single selection is up to the caller.
     */
    private boolean coose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Category> getSub_menu() {
        return sub_menu;
    }

    public boolean isCoose() {
        return coose;
    }

    public void setCoose(boolean coose) {
        this.coose = coose;
    }
}
