package com.quarevio.xiaotaoxin.bean;

/**
 * One FAQ entry: the question and its answer.
 */
public class QuestionModel {

    /**
     * Both fields stay null when never filled; there are no setters.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
