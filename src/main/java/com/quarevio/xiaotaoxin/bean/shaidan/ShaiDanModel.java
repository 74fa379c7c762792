package com.quarevio.xiaotaoxin.bean.shaidan;

import java.util.List;

/**
 * Show-off page: the tabs and the posts of the first one.
 */
public class ShaiDanModel {

    private List<Menu> menu;
    /**
     * Holds only the first tab's posts; it does not cover the other tabs.
     */
    private List<Comment> comment;

    public List<Menu> getMenu() {
        return menu;
    }

    public List<Comment> getComment() {
        return comment;
    }
}
