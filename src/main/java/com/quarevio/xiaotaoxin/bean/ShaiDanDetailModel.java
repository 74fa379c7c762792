/*
 * Collects the detail data for one hub post: the Hub itself, related DanPinModel goods, the
 * comment list as PingLunModel and relation entries typed as the shaidan Comment class. comment
 * and relation use different element types, so they cannot be swapped. Lists are stored by
 * reference and may be null.
 */
package com.quarevio.xiaotaoxin.bean;

import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.bean.shaidandetail.Hub;

import java.util.List;

public class ShaiDanDetailModel {

    private Hub hub;
    private List<DanPinModel> good;
    private List<PingLunModel> comment;
    private List<Comment> relation;

    public List<DanPinModel> getGood() {
        return good;
    }

    public void setGood(List<DanPinModel> good) {
        this.good = good;
    }

    public List<PingLunModel> getComment() {
        return comment;
    }

    public void setComment(List<PingLunModel> comment) {
        this.comment = comment;
    }

    public Hub getHub() {
        return hub;
    }

    public void setHub(Hub hub) {
        this.hub = hub;
    }

    public List<Comment> getRelation() {
        return relation;
    }

    public void setRelation(List<Comment> relation) {
        this.relation = relation;
    }
}
