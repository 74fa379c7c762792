package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

/**
 * Stand-in for the Alibaba Baichuan Taobao login (AlibcLogin): showLogin signs in at once with a
 * local Taobao session and answers on the main thread. Tests choose that session with
 * setNextSession, make the next login fail with failNextLogin, and sign out with resetForTest.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private static String nextOpenId = "tb_open_id_1";
    private static String nextNick = "taobao_user";
    private static String nextAvatarUrl = "";
    private static Integer failCode;
    private static String failMsg;

    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Test hook: the fields of the session the next successful login gives. */
    public static void setNextSession(String openId, String nick, String avatarUrl) {
        nextOpenId = openId;
        nextNick = nick;
        nextAvatarUrl = avatarUrl;
    }

    /** Test hook: the next showLogin calls onFailure(code, msg) instead of signing in. */
    public static void failNextLogin(int code, String msg) {
        failCode = code;
        failMsg = msg;
    }

    /** Test hook: signs out and drops a pending failure. */
    public static void resetForTest() {
        INSTANCE.session = null;
        failCode = null;
        failMsg = null;
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failCode != null) {
                    int code = failCode;
                    String msg = failMsg;
                    failCode = null;
                    failMsg = null;
                    callback.onFailure(code, msg);
                    return;
                }
                Session s = new Session();
                s.openId = nextOpenId;
                s.nick = nextNick;
                s.avatarUrl = nextAvatarUrl;
                session = s;
                callback.onSuccess(0);
                callback.onSuccess(0, s.openId, s.nick);
            }
        });
    }
}
