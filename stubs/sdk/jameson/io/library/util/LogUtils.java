package jameson.io.library.util;

import android.util.Log;

/**
 * Stand-in for the jameson helper library's LogUtils: android.util.Log, switched on by init.
 */
public class LogUtils {

    private static boolean enabled;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }
}
