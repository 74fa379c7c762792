package com.quarevio.xiaotaoxin.bean;

/**
 * Latest app version: its code and name, the change notes, the download URL and whether
 * the update is forced (force 1).
 */
public class CheckNewModel {

    private int version_code;
    private String version;
    private String update_info;
    /**
     * As an int, a missing value reads as 0, so only an explicit 1 forces the update.
     */
    private int force;
    private String down_url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public int getForce() {
        return force;
    }

    public String getDown_url() {
        return down_url;
    }
}
