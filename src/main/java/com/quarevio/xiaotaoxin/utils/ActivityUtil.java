/*
 * Builds the Intent for each screen launch, so callers pass only the target class and its data.
 * Extras travel as String pairs, as one map under "params", or as an image list with a start
 * index. Two helpers set launch flags or open the system wireless settings.
 */
package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Starts screens with the extras they read.
 */
public class ActivityUtil {

    /**
     * Extras are given as String pairs: key1, value1, key2, value2, ...
     */
    public static void startActivity(Context context, Class<?> cls, String... keyValues) {
        Intent intent = new Intent(context, cls);
        // Stepping by two while i + 1 < length drops an odd trailing key: with a, 1, b the loop
        // runs once, putting a=1, and b is ignored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        context.startActivity(intent);
    }

    /**
     * The map travels as the Serializable extra "params".
     */
    public static void startActivity(Context context, Class<?> cls, HashMap<String, String> params) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    public static void startActivityWithClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TOP finishes the screens above an existing instance of cls in the task; NEW_TASK
        // lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPhotoActivity(Context context, Class<?> cls, ArrayList<String> images) {
        // Opens on the first image.
        startPhotoActivity(context, cls, 0, images);
    }

    /**
     * Opens the photo viewer on the image at index.
     */
    public static void startPhotoActivity(Context context, Class<?> cls, int index, ArrayList<String> images) {
        Intent intent = new Intent(context, cls);
        intent.putStringArrayListExtra("images", images);
        // The viewer reads "images" and "index" under these exact keys.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public static void startToNetSetting(Context context) {
        // Only the settings action is set; no app extras are sent.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
