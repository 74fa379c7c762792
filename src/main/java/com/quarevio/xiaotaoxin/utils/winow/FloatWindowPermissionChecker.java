package com.quarevio.xiaotaoxin.utils.winow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user allows this app to draw over other apps.
 */
public class FloatWindowPermissionChecker {

    public static void tryJumpToPermissonPage(Context context) {
        // The package: Uri opens this app's own entry. NEW_TASK allows a non-Activity context.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
