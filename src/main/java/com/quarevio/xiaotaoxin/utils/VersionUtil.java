/*
 * Reads this app's own version name and code from the package manager, falling back to "" and 0 if
 * the package lookup fails.
 */
package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    public static String packVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int packVersionCode(Context context) {
        try {
            // versionCode is the integer that orders releases; versionName is the label shown to
            // users.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
