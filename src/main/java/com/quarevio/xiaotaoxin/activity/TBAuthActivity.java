/*
 * Signs a user in to the app with a Taobao login, or links a Taobao account to a user who is
 * already signed in, on an empty screen that closes itself when done. initView chooses the path
 * from the stored token. With a token it runs bindtb, whose reply reaches taobaoBind, bindError or
 * netError. Without one it runs the Taobao login and sends the openId to the presenter;
 * loginSuccess then either saves the returned user or starts taoBaoRegin to collect profile data
 * for registration. The shared loadingDialog is shown before each server call and cancelled by the
 * result handlers.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.TBAuthPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TBAuthContract;
import com.quarevio.xiaotaoxin.utils.BroadCastUtil;
import com.quarevio.xiaotaoxin.utils.InfoDataUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.analytics.MobclickAgent;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TBAuthActivity extends MvpBaseActivity<TBAuthPresenter> implements TBAuthContract.View {
    /**
     * Created in initView and reused by every path, so initView must run before any callback that
     * shows or cancels it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.newInstance();
        String token = SharedPreferencesUtil.getStringData("token");
        int bindtb = SharedPreferencesUtil.getIntData("bind_tb");
        // A non-empty stored token means an app user is already signed in, so the Taobao account
        // is bound to that user rather than used to sign in.
        if (OtherUtil.isNotEmpty(token)) {
            bindtb();
        } else {
            //如果本地没有用户登录信息, 则直接使用淘宝登录接口, 如果一样登录过, 则将数据返回服务器做登录
            final AlibcLogin alibcLogin = AlibcLogin.getInstance();
            alibcLogin.showLogin(new AlibcLoginCallback() {

                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    Session session = alibcLogin.getSession();
                    // Only the Taobao openId goes to the server as third_token; the to_register
                    // flag in loginSuccess then tells whether that openId already has an account.
                    String third_token = session.openId;
                    // The loading dialog stays up until the server replies; loginSuccess cancels
                    // it on the registered branch, and taoBaoRegin cancels it once the second
                    // login succeeds or fails.
                    loadingDialog.showLoading(TBAuthActivity.this);
                    mPresenter.taobaoLogin(third_token);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed or cancelled Taobao login only shows a toast here; unlike the bind
                    // path, the screen is not finished.
                    ToastUtils.show(TBAuthActivity.this, msg);
                }
            });
        }
    }

    /**
     * Shows the Taobao login and, on success, sends the stored user id and token with the Taobao
     * openId as third_token, so the server can attach the Taobao account to that user. The reply
     * arrives in taobaoBind, bindError or netError, and each of them cancels the dialog and
     * finishes the screen.
     */
    private void bindtb(){
        //已登录时将淘宝账号绑定到当前用户
            final AlibcLogin alibc = AlibcLogin.getInstance();
            alibc.showLogin(new AlibcLoginCallback() {

                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    Session session = alibc.getSession();
                    HashMap<String, String> params = new HashMap<>();
                    String token = SharedPreferencesUtil.getStringData("token");
                    String id = SharedPreferencesUtil.getStringData("id");
                    params.put("user_id", id);
                    params.put("token", token);
                    params.put("third_token", session.openId);
                    loadingDialog.showLoading(TBAuthActivity.this);
                    mPresenter.taobaoBind(params);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed Taobao login ends the bind attempt: the screen is finished and the
                    // message from the login library is shown as a toast.
                    finish();
                    ToastUtils.show(TBAuthActivity.this, msg);
                }
            });
        }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_empty;
    }

    @Override
    public void loginSuccess(HttpResponse<TaoBaoLoginModel> result) {
        // to_register is 0 for an openId the server already knows; any other value means there is
        // no app account yet and the registration path runs.
        TaoBaoLoginModel data = result.getData();
        int to_register = data.getTo_register();
        if (to_register == 0) {//已经注册了, 登录成功
            loadingDialog.cancleLoading();
            ToastUtils.show(TBAuthActivity.this, "小淘新选登录成功");
            saveInfo(data.getUser_info());
            finish();
        } else {//去注册
            // The loading dialog is still showing here; taoBaoRegin cancels it on both success and
            // failure.
            taoBaoRegin();
        }
    }

    /**
     * Runs a second Taobao login to read the session's nickname, avatar URL and openId, and passes
     * them, with fixed gender, pt and from values, to RegisterThreeActivity so registration can be
     * completed with the Taobao profile.
     */
    private void taoBaoRegin() {
        final AlibcLogin alibc = AlibcLogin.getInstance();
        alibc.showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                Session session = alibc.getSession();
                String data = session.nick;//昵称
                String avatar = session.avatarUrl;//头像
                String openid = session.openId;//唯一标识
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("nickname", data);
                hashMap.put("avatar", avatar);
                hashMap.put("gender", "0");//未知
                hashMap.put("third_token", openid);
                hashMap.put("pt", "1");//平台
                hashMap.put("from", "taobao");
                Intent intent = new Intent();
                intent.setClass(TBAuthActivity.this, RegisterThreeActivity.class);
                // HashMap is Serializable, so putExtra stores it as a serializable extra that the
                // next screen reads back under the "params" key.
                intent.putExtra("params", hashMap);
                // The loading dialog is cancelled and this empty screen is finished once
                // registration is opened.
                loadingDialog.cancleLoading();
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.cancleLoading();
                ToastUtils.show(TBAuthActivity.this, msg);
            }
        });
    }

    /**
     * Stores the user locally, then broadcasts to MineFragment so it refreshes, then records a
     * "__login" analytics event with user id, nickname, login way "taobao" and the device IMEI.
     */
    private void saveInfo(LoginManager data) {
        InfoDataUtil.locationInfo(data);
        //登录成功后发送广播更新个人中心的个人资料
        BroadCastUtil.sendBroadCast(TBAuthActivity.this, "com.quarevio.xiaotaoxin.fragment.MineFragment");

        //统计登录
        Map<String, String> map = new HashMap<>();
        map.put("userid", data.getId());
        map.put("username", data.getNickname());
        map.put("login_way", "taobao");
        map.put("device_id", SystemUtil.getIMEI(TBAuthActivity.this));
        MobclickAgent.onEvent(mContext, "__login", map);
    }

    @Override
    public void taobaoBind(HttpResponse<Object> result) {
        loadingDialog.cancleLoading();
        ToastUtils.show(TBAuthActivity.this, "淘宝绑定成功");
        //记录已绑定淘宝
        SharedPreferencesUtil.setIntData("bind_tb", 1);
        finish();
    }

    @Override
    public void bindError(String msg) {
        loadingDialog.cancleLoading();
        ToastUtils.show(TBAuthActivity.this, msg);
        finish();
    }

    /**
     * A network failure in either the login or the bind request closes the screen after the toast,
     * so the user has to reopen it to try again.
     */
    @Override
    public void netError() {
        loadingDialog.cancleLoading();
        ToastUtils.show(TBAuthActivity.this, "请打开网络设置");
        finish();
    }
}
