/*
 * Converts dp to pixels with the display density and reads system bar heights from the framework's
 * dimension resources. It also reads the device id, channel and Wi-Fi MAC. The bar, device id and
 * MAC readers fall back to 0 or "" rather than throw.
 */
package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.quarevio.xiaotaoxin.BuildConfig;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Screen sizes and the device facts the install and register reports send.
 */
public class SystemUtil {

    /**
     * Uses the system resources, so no Context is needed. Adding 0.5 before the cast rounds to the
     * nearest pixel: 1.5dp at density 3 gives 4.5 + 0.5 = 5.0, cast to 5.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding, but with the density from the given context's resources.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources resources = context.getResources();
        // Looks up the framework's own resource by name. getIdentifier returns 0 for an unknown
        // name, so such a device reports height 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * "" when the device id cannot be read (no permission, or a system that hides it).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            // Maps a null id to "" so callers always get a string.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The distribution channel is the build flavour.
     */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /**
     * The wlan0 hardware address as aa:bb:cc:dd:ee:ff, or "" when there is none.
     */
    public static String macAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0, in any letter case, is used; with none, the loop
                // ends and "" is returned.
                if (!ni.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = ni.getHardwareAddress();
                // An interface without a hardware address gives "" rather than trying another.
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02x on a byte prints its unsigned value as two lowercase hex digits, so -1
                    // becomes ff.
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Any exception is logged, and the method falls through to "".
            e.printStackTrace();
        }
        return "";
    }
}
