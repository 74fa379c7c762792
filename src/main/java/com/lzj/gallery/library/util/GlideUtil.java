/*
 * Static helpers that load a URL or Uri into an ImageView through Glide, with no transform, a
 * centre crop, a circle crop or rounded corners, and that look after Glide's caches.
 * clearImageAllCache empties the memory and disk caches. getCacheSize walks Glide's default
 * internal disk cache directory, using folderSize to add up file sizes recursively, and scales the
 * byte total into a two-decimal string with a unit.
 */
package com.lzj.gallery.library.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.math.BigDecimal;

/**
 * Image loading through Glide, and its cache size and clearing.
 */
public class GlideUtil {

    public static void show(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void showBanner(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void circleImageShow(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void curcleImageShow(Context context, String url, ImageView imageView) {
        circleImageShow(context, url, imageView);
    }

    public static void circleImageUri(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void showRoundCirImage(Context context, String url, ImageView imageView) {
        // RoundedCorners takes its radius in pixels, so the corners are 10 px on every screen
        // density.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(imageView);
    }

    /**
     * A round head image inside a ring of the view's background, border pixels wide.
     */
    public static void showHeadImage(Activity activity, String url, ImageView imageView, int border) {
        imageView.setPadding(border, border, border, border);
        circleImageShow(activity, url, imageView);
    }

    /**
     * Clears the memory cache at once and the disk cache on a background thread.
     */
    public static void clearImageAllCache(final Context context) {
        // Glide's clearMemory must run on the main thread, so it is skipped when called from
        // another thread; clearDiskCache must not run on the main thread, which is why it gets a
        // new thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Size of Glide's disk cache, e.g. "1.25MB".
     */
    public static String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
        double size = folderSize(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 1310720 bytes gives
        // 1280 KB, then 1.25, printed as 1.25MB. Zero bytes prints 0.00B.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    private static long folderSize(File file) {
        // A plain file, or a path that does not exist, counts by its length, and File reports a
        // missing file's length as 0.
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error, and such a directory then adds nothing to the
        // total.
        if (files != null) {
            for (File f : files) size += folderSize(f);
        }
        return size;
    }
}
