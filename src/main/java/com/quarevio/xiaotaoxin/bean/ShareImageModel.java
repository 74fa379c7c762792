package com.quarevio.xiaotaoxin.bean;

/**
 * A generated share image: its URL.
 */
public class ShareImageModel {

    /**
     * No setter, so pic stays null unless the response data fills it.
     */
    private String pic;

    public String getPic() {
        return pic;
    }
}
