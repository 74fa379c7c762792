package com.quarevio.xiaotaoxin;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Custom permission name used for push message delivery; it is scoped to this package.
   */
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.quarevio.xiaotaoxin.permission.MIPUSH_RECEIVE";
  }
}
