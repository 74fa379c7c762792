package com.quarevio.xiaotaoxin.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on external storage, where downloaded installers are kept.
 */
public class FileUtil {

    /**
     * Ends with '/', so a file name is appended directly, as isFileExist does.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/xiaotaoxin/";

    /**
     * Creates missing parent folders too.
     */
    public static File createSDDir() {
        File dir = new File(SDPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The name is taken relative to SDPATH.
     */
    public static boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }
}
