/*
 * Reads Android system properties by reflection on the android.os.SystemProperties class. Its
 * static get(String) method is looked up once, when this class is first initialized, and reused
 * for every call. If the class or method cannot be found, the cached method stays null and both
 * lookups return their fallback without trying. The one-argument get returns the trimmed value, or
 * an empty string. The two-argument form returns the trimmed value, or the default when the value
 * is null, empty after trimming, or any exception is thrown.
 */
package com.quarevio.xiaotaoxin.utils.winow;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {

    /**
     * Resolved during class initialization; when the lookup fails it is null and every get skips
     * the invoke.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private static Class<?> getClass(String uri) {
        try {
            Class<?> clazz = Class.forName(uri);
            if (clazz == null)
                throw new java.lang.ClassNotFoundException();
            return clazz;
        } catch (java.lang.ClassNotFoundException e) {
            try {
                // Second attempt through the system class loader; if that also fails, null
                // propagates to getMethod, which returns null in turn.
                return ClassLoader.getSystemClassLoader().loadClass(uri);
            } catch (java.lang.ClassNotFoundException err) {
                return null;
            }
        }
    }

    private static Method getMethod(Class<?> clazz) {
        if (clazz == null)
            return null;
        try {
            Method method = clazz.getMethod("get", String.class);
            return method;
        } catch (Exception err) {
            return null;
        }
    }

    public static String get(String paramString) {
        if (getStringProperty != null) {
            try {
                Object value = getStringProperty.invoke(null, paramString);
                if (value == null)
                    return "";
                return trimToEmpty(value.toString());
            } catch (Exception e) {
            }
        }
        return "";
    }

    public static String get(String paramString, String defVal) {
        if (getStringProperty != null) {
            try {
                Object value = getStringProperty.invoke(null, paramString);
                // The cast needs a String result; any other type throws, the catch swallows it and
                // defVal is returned. A value of "  " trims to empty and also yields defVal.
                return defaultString(trimToNull((String)value), defVal);
            } catch (Exception e) {
            }
        }
        return defVal;
    }

    private static String trimToNull(String str) {
        String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }
}
