/*
 * Holds one of the user's comments in public fields, plus the nested hub_info post it was made on.
 * getTime turns create_time into display text.
 */
package com.quarevio.xiaotaoxin.bean;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCommentsModel {
    public int id;
    public int user_id;
    public int hub_id;
    public int dis_commentid;
    public String content;
    public long create_time;
    public int status;
    public String avatar;
    public String nickname;
    public OriginalPost hub_info;


    @SuppressLint("SimpleDateFormat")
    public String getTime() {
        Date date = new Date(create_time);
        // create_time is read as epoch milliseconds, and the age is integer-divided by 3600000. An
        // age of 90 minutes gives 1, so only HH:mm is shown; 3 hours gives "3小时前"; 25 hours or
        // more gives MM-dd HH:mm. A future create_time makes the age negative, which also falls
        // through to HH:mm.
        long time = System.currentTimeMillis() - create_time;
        long hour = time / 3600000;
        //at most one hour old: clock time only
        if (hour > 24) return new SimpleDateFormat("MM-dd HH:mm").format(date);
        else if (hour > 1) return hour + "小时前";
        else return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * OriginalPost is an inner, non-static class, so creating one needs an enclosing
     * MyCommentsModel instance.
     */
    public class OriginalPost {
        public int id;
        public int user_id;
        public int bd_id;
        public int cate_id;
        public String title;
        public String content;
        public long create_time;
        public String num_iid;
        public int status;
        public int dig_count;

        public List<String> images;
    }
}
