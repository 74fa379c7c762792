package com.quarevio.xiaotaoxin.bean.kuaidi;

/**
 * One courier company: its id and name.
 */
public class ItemKuaiDiModel {

    /**
     * The id is kept as a String; compare it with equals, not ==.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
