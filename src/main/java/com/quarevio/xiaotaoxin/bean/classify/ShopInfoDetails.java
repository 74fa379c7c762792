/*
 * Plain public-field record for one shop entry. It is Serializable, and every field is a primitive
 * or a String, so each one is serialized along with the object.
 */
package com.quarevio.xiaotaoxin.bean.classify;

import java.io.Serializable;

public class ShopInfoDetails implements Serializable {

    public int id;
    public int pos_id;
    public String desc;
    public String icon;
    public int status;
    public int sequence;
    public long update_time;
    public String url;
    public String title;
    public int type;
}
