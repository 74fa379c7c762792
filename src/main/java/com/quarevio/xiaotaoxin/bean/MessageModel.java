/*
 * Read-only message record.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * One notification message: title, time and text.
 */
public class MessageModel {

    private String title;
    /**
     * create_time is kept as display text, not a numeric timestamp.
     */
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
