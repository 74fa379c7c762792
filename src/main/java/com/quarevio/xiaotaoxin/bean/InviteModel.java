package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * The user's invite code and the invite poster images.
 */
public class InviteModel {

    private String invite_code;
    /**
     * Null, not empty, when never filled; no default list is set.
     */
    private List<String> invite_poster;

    public String getInvite_code() {
        return invite_code;
    }

    public List<String> getInvite_poster() {
        return invite_poster;
    }
}
