/*
 * Builds a request signature. The current Unix time in seconds is hashed with MD5 together with a
 * fixed suffix.
 */
package com.quarevio.xiaotaoxin.utils;

import org.xutils.common.util.MD5;

/**
 * 数字签名
 */

public class SignUtil {

    /**
     * @return 1 签名  2 时间
     */
    public static String[] sign() {
        String[] s = new String[2];
        // The first 10 digits of the millisecond clock give whole seconds. For example,
        // 1700000000123 becomes "1700000000".
        String no = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        s[0] = MD5.md5(no + "YOUR_SIGN_SALT");
        s[1] = no;
        return s;
    }
}
