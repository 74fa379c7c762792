/*
 * Finds a child view by id, cast to whatever type the caller assigns it to.
 */
package com.quarevio.xiaotaoxin.utils;

import android.view.View;

public class ViewUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
