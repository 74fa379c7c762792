/*
 * Wraps two SharedPreferences files behind static getters and setters. One file is for general
 * data and one is for login data, and both are opened by initSharedPreferences. The "log" methods
 * and the Long-string pair use the login file; all other methods use the general file. Every
 * getter returns a fixed default (false, 0 or "") when the key is missing or the call throws. The
 * search history is kept as a JSON array string under "his_data".
 */
package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * SharedPreferences工具类
 */

public class SharedPreferencesUtil {
    /**
     * Login store, file "xtx_log". It is null until initSharedPreferences runs.
     */
    private static SharedPreferences spLogin;
    /**
     * General store, file "vqs_shared_data". It is null until initSharedPreferences runs.
     */
    private static SharedPreferences sp;

    /**
     * 初始化sp
     *
     * @param context
     */
    public static void initSharedPreferences(Context context) {
        // Must run before any other method. Until then both fields are null, each setter only
        // prints the exception, and each getter returns its default.
        sp = context.getSharedPreferences("vqs_shared_data", Context.MODE_PRIVATE);
        spLogin = context.getSharedPreferences("xtx_log", Context.MODE_PRIVATE);
    }

    /**
     * 登录相关 保存boolean
     */
    public static void setlogBooleanData(String key, boolean value) {
        try {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so the call does not block.
            spLogin.edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getlogBooleanData(String key) {
        try {
            return spLogin.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getlogIntData(String key) {
        try {
            return spLogin.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setlogIntData(String key, int value) {
        try {
            spLogin.edit().putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this stores a String, not a long, and writes to the login store. It pairs
     * with getLongStringData.
     */
    public static void setLongStringData(String key, String value) {
        try {
            spLogin.edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLongStringData(String key) {
        try {
            return spLogin.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 保存字符串
     */
    public static void setStringData(String key, String value) {
        try {
            sp.edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存Boolean数据
     */
    public static void setBooleanData(String key, boolean value) {
        try {
            sp.edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存int类型数据
     *
     * @param key
     * @param value
     */
    public static void setIntData(String key, int value) {
        try {
            sp.edit().putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存历史记录
     */
    public static void saveHisData(String name) {
        // Reads the current history from the general store, so it depends on initSharedPreferences
        // like every other call.
        String data = getStringData("his_data");
        try {
            JSONArray array;
            if (OtherUtil.isEmpty(data)) {
                array = new JSONArray();
            } else {
                // Stored text that is not a valid JSON array throws here, and the new name is not
                // saved.
                array = new JSONArray(data);
            }
            // The name is appended with no check for duplicates and no size limit. Saving "a"
            // twice gives ["a","a"].
            array.put(name);
            setStringData("his_data", array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取历史记录
     */
    public static List<String> getHisData() {
        List<String> list = new ArrayList<>();
        String data = getStringData("his_data");
        // No saved history gives an empty list, never null.
        if (OtherUtil.isEmpty(data)) return list;
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned into its string form, so entries read back in the order
                // they were saved.
                list.add(array.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 清空数据
     */
    public static void clear() {
        // Only the general store is wiped; the login store keeps its values. commit() writes
        // synchronously, unlike the apply() calls elsewhere.
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 获取string数据
     */
    public static String getStringData(String key) {
        try {
            return sp.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取Boolean数据
     *
     * @param key
     * @return
     */
    public static boolean getBooleanData(String key) {
        try {
            return sp.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取int类型数据
     *
     * @param key
     * @return
     */
    public static int getIntData(String key) {
        try {
            return sp.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * A missing key yields 1, but a failed read still yields 0.
     */
    public static int getIntDefaultData(String key) {
        try {
            return sp.getInt(key, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setLongData(String key, long value) {
        try {
            sp.edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getLongData(String key) {
        try {
            return sp.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
