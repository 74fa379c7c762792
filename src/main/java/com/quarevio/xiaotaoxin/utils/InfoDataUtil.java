/*
 * Copies a logged-in user's profile from a LoginManager into the general SharedPreferences store,
 * where other screens read it by key. Strings go through setStringData and flags through
 * setIntData. SharedPreferencesUtil must already be initialised, or the writes fail inside that
 * class's own try blocks.
 */
package com.quarevio.xiaotaoxin.utils;

import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * 用户信息改变
 */

public class InfoDataUtil {
    //用户信息改变
    public static void locationInfo(LoginManager loginManager) {
        // The invite code is cleared before the null check on loginManager. It is therefore
        // emptied even when no user data is supplied.
        try {
            //清空邀请码

            SharedPreferencesUtil.setStringData("inviteCode", "");

            //用户信息保存

            if (OtherUtil.isEmpty(loginManager)) return;
            // Each value goes to the general store ("vqs_shared_data") under its own key. Nothing
            // here touches the separate login store.
            SharedPreferencesUtil.setStringData("token", loginManager.getToken());
            SharedPreferencesUtil.setStringData("id", loginManager.getId());
            SharedPreferencesUtil.setStringData("nickname", loginManager.getNickname());
            SharedPreferencesUtil.setStringData("avatar", loginManager.getAvatar());
            SharedPreferencesUtil.setStringData("gender", loginManager.getGender());
            // The key is "mobile" although the value is the bound mobile number.
            SharedPreferencesUtil.setStringData("mobile", loginManager.getBind_mobile());
            SharedPreferencesUtil.setStringData("bind_zhifubao", loginManager.getBind_zhifubao());

            // "invite_code" is a different key from the "inviteCode" cleared above. It holds the
            // user's own code from the login data.
            SharedPreferencesUtil.setStringData("invite_code", loginManager.getInvite_code());

            //用户类型
            SharedPreferencesUtil.setStringData("userType", loginManager.getUser_type_name());


            //自定义微信二维码和头像
            SharedPreferencesUtil.setStringData("cus_wx_code", loginManager.getCustom_wx_code());
            // These two keys store custom WeChat QR-code and avatar values from the login data.
            SharedPreferencesUtil.setStringData("cus_wx_avatar", loginManager.getCustom_wx_avatar());

            //有无首次订单
            SharedPreferencesUtil.setIntData("no_order", loginManager.getNo_order());
            //是否有支付宝授权
            SharedPreferencesUtil.setIntData("zhifubao_sq", loginManager.getZhifubao_sq());
            //是否绑定淘宝
            SharedPreferencesUtil.setIntData("bind_tb", loginManager.getBind_tb());
        } catch (Exception e) {
            // Only an exception thrown by a getter reaches here. The writes already made stay
            // saved and the rest are skipped.
            e.printStackTrace();
        }
    }
}
