package com.quarevio.xiaotaoxin.bean;

/**
 * One marketing-material post. It has the fields of EveryDayModel.
 */
public class MomentModel extends EveryDayModel {
}
