package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig: the platform keys have no use here.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }
}
