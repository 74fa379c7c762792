package com.quarevio.xiaotaoxin.bean;

import com.quarevio.xiaotaoxin.bean.shaidan.Comment;

import java.util.List;

/**
 * One page of the user's own show-off posts.
 */
public class MoreComment {

    /**
     * Stays null, not empty, when never filled.
     */
    private List<Comment> data;

    public List<Comment> getData() {
        return data;
    }
}
