/*
 * Holds one lecture room entry in public fields, with no accessors or logic.
 */
package com.quarevio.xiaotaoxin.bean;

public class LectureRoomModel {
    public int id;
    public String url;
    public String title;
    public String desc;
    public String update_time;
    public String nickname;
    public String avatar;
    public String icon;
}
