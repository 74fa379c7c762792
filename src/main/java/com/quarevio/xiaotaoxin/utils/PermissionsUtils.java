/*
 * A shared instance keeps the latest result callback between the request and the system's answer.
 * chekPermissions stores the callback, then either passes at once or asks with request code 100.
 * The host Activity must forward its onRequestPermissionsResult here; that method checks the code
 * and calls pass or forbid.
 */
package com.quarevio.xiaotaoxin.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the caller whether all were granted.
 */
public class PermissionsUtils {

    private static PermissionsUtils permissionsUtils;
    /**
     * Marks requests made here, so answers to other requests are ignored.
     */
    private final int mRequestCode = 100;
    private IPermissionsResult mPermissionsResult;

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * Passes at once when every permission is already granted, otherwise asks for the missing
     * ones; the answer arrives in onRequestPermissionsResult.
     */
    public void chekPermissions(Activity context, String[] permissions, @NonNull IPermissionsResult permissionsResult) {
        // Stored before checking so the later answer reaches this caller; a second call before the
        // answer replaces the first callback.
        mPermissionsResult = permissionsResult;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array leaves nothing missing, so the caller passes at once.
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            // Only the missing permissions are requested. The dialog is asynchronous, so the
            // result comes later and nothing is returned here.
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), mRequestCode);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Answers with another request code, or before any check was made, are dropped without a
        // callback.
        if (requestCode != mRequestCode || mPermissionsResult == null) return;
        if (PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            mPermissionsResult.passPermissons();
        } else {
            mPermissionsResult.forbitPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
