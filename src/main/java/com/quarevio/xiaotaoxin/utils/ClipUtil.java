/*
 * Copies text to the system clipboard and reads it back. Clips written by clipCopy carry the label
 * "taobaoke". clipText uses that label to ignore the app's own copies, while clipTextAll returns
 * any first-item text. Every method looks up ClipboardManager from the given Context on each call
 * and keeps no state.
 */
package com.quarevio.xiaotaoxin.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.lzj.gallery.library.util.OtherUtil;

/**
 * 粘贴剪切板信息
 */

public class ClipUtil {
    /**
     * 复制信息
     *
     * @param text
     */
    public static void clipCopy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "taobaoke" is what clipText checks to recognise this app's own clips, so both
        // strings must change together.
        ClipData mClipData = ClipData.newPlainText("taobaoke", text);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 获取剪切板信息
     *
     * @return 剪切板文字
     */
    public static String clipTextAll(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm.hasPrimaryClip()) {
            // Only the first item of the primary clip is read; any further items are ignored.
            CharSequence charS = cm.getPrimaryClip().getItemAt(0).getText();
            if (OtherUtil.isNotEmpty(charS)) {
                return charS.toString();
            }
        }
        // Returned when there is no primary clip or its first item has no text, so callers get ""
        // rather than null.
        return "";
    }

    /**
     * 获取剪切板信息，本应用复制的内容返回空
     *
     * @return 剪切板文字
     */
    public static String clipText(Context context) {
        String result = "";
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm.hasPrimaryClip()) {
            CharSequence charS = cm.getPrimaryClip().getItemAt(0).getText();
            if (OtherUtil.isNotEmpty(charS)) {
                result = charS.toString();
            }
            // The text is read first and may be cleared below, so a labelled clip yields "" even
            // when it holds text.
            ClipData clipData = cm.getPrimaryClip();
            if (OtherUtil.isNotEmpty(clipData)) {
                ClipDescription description = clipData.getDescription();
                if (OtherUtil.isNotEmpty(description)) {
                    CharSequence lable = description.getLabel();
                    if (OtherUtil.isNotEmpty(lable)) {
                        // A clip labelled "taobaoke" came from clipCopy, so the result is reset to
                        // "". A clip with any other label, or none, keeps its text.
                        if (lable.toString().equals("taobaoke")) {
                            result = "";
                        }
                    }
                }
            }
        }
        return result;
    }


}
