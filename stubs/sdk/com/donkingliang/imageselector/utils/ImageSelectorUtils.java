package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * Stand-in for donkingliang's ImageSelector entry point: opens ImageSelectorActivity for result
 * with the caller's request code; the result carries the picked file paths under SELECT_RESULT.
 */
public class ImageSelectorUtils {

    public static final String SELECT_RESULT = "select_result";

    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount) {
        openPhoto(activity, requestCode, isSingle, maxSelectCount, null);
    }

    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount,
                                 ArrayList<String> selected) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, isSingle);
        intent.putExtra(ImageSelectorActivity.EXTRA_MAX, maxSelectCount);
        intent.putStringArrayListExtra(ImageSelectorActivity.EXTRA_SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }
}
