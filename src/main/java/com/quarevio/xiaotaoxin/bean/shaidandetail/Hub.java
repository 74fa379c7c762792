package com.quarevio.xiaotaoxin.bean.shaidandetail;

import com.quarevio.xiaotaoxin.bean.shaidan.Comment;

/**
 * The post shown on the detail page. It has the fields of Comment.
 */
public class Hub extends Comment {
}
