package com.quarevio.xiaotaoxin.utils;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.quarevio.xiaotaoxin.Application;

public class PermissionsUtil {
	/**
	 * Check that all given permissions have been granted by verifying that no entry in the
	 * given array is of the value {@link PackageManager#PERMISSION_DENIED}.
	 */
	public static boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
		// An empty array has no denied entry, so it counts as all granted.
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true if at least one of the given permissions is not granted.
	 *
	 * @see #lacksPermission(String)
	 */
	public static boolean lacksPermissions(String[] permissions) {
		// An empty array yields false; the loop stops at the first missing permission.
		for (String permission : permissions) {
			if (lacksPermission(permission)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Checks whether the given permission is denied by calling
	 * {@link ContextCompat#checkSelfPermission}.
	 */
	private static boolean lacksPermission(String permission) {
		// Uses the application context, so it can be called without an activity but needs the
		// Application instance to exist.
		return ContextCompat.checkSelfPermission(Application.getInstance(), permission)
				== PackageManager.PERMISSION_DENIED;
	}
}
