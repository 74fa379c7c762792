package com.lzj.gallery.library.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Small checks shared by the screens: empty values, number strings, phone masking.
 */
public class OtherUtil {

    /**
     * True for null, an empty CharSequence and an empty collection.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object instanceof Collection) return ((Collection) object).isEmpty();
        // Any other object counts as not empty, including an empty Map or array, since a Map is
        // not a Collection.
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    public static boolean isListNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * True when the text is made of digits only.
     */
    public static boolean isAllNumber(String text) {
        // matches needs the whole string to be ASCII digits, so "" gives false.
        return text != null && text.matches("[0-9]+");
    }

    /**
     * Keeps spaces out of the field.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the input as typed. Otherwise the same text without spaces
                // is used, so pasted text keeps its other characters.
                if (source.toString().contains(" ")) return source.toString().replace(" ", "");
                return null;
            }
        };
        // Replaces every filter already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Tells the gallery about a saved image, so that it shows there.
     */
    public static void refushPhotoHome(Activity activity, String path, String fileName, String imageType) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * Masks the middle four digits of an 11-digit phone number: 138****8000.
     */
    public static String phone(String phone) {
        // Needs at least 7 characters, or substring throws. For example, 13800138000 becomes
        // 138****8000.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
