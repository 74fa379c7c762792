package com.quarevio.xiaotaoxin.bean.shaidan;

/**
 * A show-off post tab: its id and title.
 */
public class Menu {

    /**
     * name holds the tab title; id identifies the tab.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
