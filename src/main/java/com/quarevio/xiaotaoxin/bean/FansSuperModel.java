package com.quarevio.xiaotaoxin.bean;

/**
 * The user who invited this one. It has the fields of FansLowerModel.
 */
public class FansSuperModel extends FansLowerModel {
}
