package com.quarevio.xiaotaoxin.bean.shaidan;

import java.io.Serializable;
import java.util.List;

/**
 * A show-off post: poster, title, text, images with their sizes, likes and time. Serializable
 * so lists of it can travel in a Bundle.
 */
public class Comment implements Serializable {

    /**
     * Any new field must be Serializable too, or putting a list of posts in a Bundle fails. Hub
     * inherits every field.
     */
    private int id;
    private int user_id;
    private String avatar;
    private String nickname;
    private String title;
    private String content;
    /**
     * This is a long, so values beyond the int range, such as millisecond times, fit.
     */
    private long create_time;
    private int dig_count;
    private List<String> images;
    private List<Attribute> images_detail;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDig_count() {
        return dig_count;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Attribute> getImages_detail() {
        return images_detail;
    }
}
