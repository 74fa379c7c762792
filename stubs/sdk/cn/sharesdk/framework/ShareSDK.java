package cn.sharesdk.framework;

/**
 * Stand-in for MobTech ShareSDK's ShareSDK: every platform name gives a platform that shares
 * through Android's own share sheet.
 */
public class ShareSDK {

    /**
     * Ignores the name, unlike ShareSDK, which returns that named platform.
     */
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
