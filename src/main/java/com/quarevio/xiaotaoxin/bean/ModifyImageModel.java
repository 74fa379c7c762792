package com.quarevio.xiaotaoxin.bean;

/**
 * Answer to an avatar upload: the stored image URL.
 */
public class ModifyImageModel {

    /**
     * Null when the upload answer carries no thumb.
     */
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
