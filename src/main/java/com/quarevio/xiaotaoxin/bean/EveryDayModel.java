/*
 * Read-only post record. MomentModel extends it unchanged.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * One daily-picks post: the poster, the text, one image and the goods it shares.
 */
public class EveryDayModel {

    private String avatar;
    private String nickname;
    private String created_display;
    private String content;
    /**
     * small_images and num_iids are single Strings, while the linked items arrive separately as
     * the goods list. Callers must not treat them as lists.
     */
    private String small_images;
    private String num_iids;
    /**
     * May be null when the post carries no goods.
     */
    private List<MomentGoodModel> goods;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreated_display() {
        return created_display;
    }

    public String getContent() {
        return content;
    }

    public String getSmall_images() {
        return small_images;
    }

    public String getNum_iids() {
        return num_iids;
    }

    public List<MomentGoodModel> getGoods() {
        return goods;
    }
}
