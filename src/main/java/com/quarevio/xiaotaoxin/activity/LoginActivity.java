/*
 * Signs a user in through the AlibcLogin SDK and then against the app's own server via
 * LoginPresenter. A click on the login button reads openId, nick and avatarUrl from the SDK
 * session, opening the SDK login screen first when there is no session. It then shows a loading
 * dialog and calls taobaoLogin. The presenter answers through loginSuccess, paraseError or
 * netError, and each of these closes the dialog. A zero to_register value stores the user and
 * closes the screen, while any other value opens RegisterThreeActivity with the session fields, so
 * those three fields must be filled before the presenter call.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.LoginPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.LoginContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.BroadCastUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.InfoDataUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;

import jameson.io.library.util.LogUtils;
import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends MvpBaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.mobile_login)
    TextView mobileLogin;
    @BindView(R.id.taobao_login_btn)
    TextView taobaoLoginBtn;
    @BindView(R.id.user_perssion_btn)
    TextView userPerssionBtn;
    /**
     * Filled from the SDK session on each login click and read later by taoBaoRegin and toLogin,
     * after the server has replied.
     */
    private String openId;
    private String nick;
    private String avatarUrl;

    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        // The light status bar flag exists only from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ColorUtil.getColor(this, R.color.color_white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        loadingDialog = LoadingDialog.newInstance();
        taobaoLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlibcLogin alibcLogin = AlibcLogin.getInstance();
                // An existing SDK session skips the login screen; both branches then run the same
                // steps.
                if (alibcLogin.isLogin()) {
                    openId = alibcLogin.getSession().openId;
                    nick = alibcLogin.getSession().nick;
                    avatarUrl = alibcLogin.getSession().avatarUrl;
                    loadingDialog.showLoading(LoginActivity.this);
                    mPresenter.taobaoLogin(openId);
                } else {
                    // The SDK login screen reports back through onActivityResult below, which
                    // hands the result to CallbackContext so this callback can fire.
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult, String userId, String nope) {
                            //登录信息
                            openId = alibcLogin.getSession().openId;

                            nick = alibcLogin.getSession().nick;
                            avatarUrl = alibcLogin.getSession().avatarUrl;
                            loadingDialog.showLoading(LoginActivity.this);
                            mPresenter.taobaoLogin(openId);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The SDK's failure message is shown; no loading dialog has been
                            // opened yet on this path, so there is nothing to cancel.
                            ToastUtils.show(LoginActivity.this, msg);
                        }
                    });
                }
            }
        });

        mobileLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(LoginActivity.this, RegisterOneActivity.class);
            }
        });
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        userPerssionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(LoginActivity.this, WebActivity.class, "name", "《喵喵乐购隐私政策》", "url", "https://api2.shop.example/index/index/police/channel/app");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwards every activity result to the SDK so the AlibcLoginCallback passed to showLogin
        // receives it.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void toLogin() {
        LogUtils.i("byl", "-------: Regin to login ");
        // Repeats the server login with the openId kept from the last session read.
        mPresenter.taobaoLogin(openId);
    }

    /**
     * 淘宝注册
     */
    private void taoBaoRegin() {

        // Registration payload: the session nickname and avatar, openId as third_token, and fixed
        // gender, pt and from values; it is cast to HashMap because putExtra needs a Serializable.
        Map map = new HashMap();
        map.put("nickname", nick);
        map.put("avatar", avatarUrl);
        map.put("gender", "0");
        map.put("third_token", openId);
        map.put("pt", "1");
        map.put("from", "taobao");
        Intent intent = new Intent();
        intent.setClass(this, RegisterThreeActivity.class);
        intent.putExtra("params", (HashMap) map);
        startActivity(intent);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loginSuccess(HttpResponse<TaoBaoLoginModel> response) {
        loadingDialog.cancleLoading();
        TaoBaoLoginModel data = response.getData();
        // 0 means an account already exists; any other value sends the user to registration and
        // leaves this activity open.
        int to_register = data.getTo_register();
        LogUtils.i("byl", "--------------loginSuccess: " + data.getTo_register());
        //存储用户信息
        if (to_register == 0) {
            ToastUtils.show(this, "喵喵乐购登录成功");
            saveInfo(data.getUser_info());
            finish();
        } else {
            taoBaoRegin();
        }


    }

    /**
     * 存储用户信息
     */

    private void saveInfo(LoginManager userInfo) {
        // Stores the profile first so the receivers of the two broadcasts below read the new user.
        InfoDataUtil.locationInfo(userInfo);
        BroadCastUtil.sendBroadCast(this, "com.quarevio.xiaotaoxin.fragment.MineFragment");
        BroadCastUtil.sendBroadCast(this, "com.quarevio.xiaotaoxin.activity.LoginActivity");
        Map<String, String> map = new HashMap<>();
        map.put("userid", userInfo.getId());
        map.put("username", userInfo.getNickname());
        map.put("login_way", "taobao");
        map.put("device_id", SystemUtil.getIMEI(this));
        // Reports a "__login" analytics event with the user id, nickname, login way and device
        // IMEI.
        MobclickAgent.onEvent(mContext, "__login", map);
        // When the flag is set, MainActivity is restarted with clear top and the flag is reset, so
        // the redirect happens once.
        if (SharedPreferencesUtil.getlogBooleanData("isfromExit"))//首页退出则登录后回到首页
        {
            ActivityUtil.startActivityWithClearTop(this, MainActivity.class);
            SharedPreferencesUtil.setlogBooleanData("isfromExit", false);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag on every exit so a stale value cannot redirect a later login.
        SharedPreferencesUtil.setlogBooleanData("isfromExit", false);
        super.onDestroy();
    }

    @Override
    public void paraseError(int code, String msg) {
        // Both error paths close the loading dialog opened before taobaoLogin.
        loadingDialog.cancleLoading();
        ToastUtils.show(this, msg);
    }

    @Override
    public void netError() {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, "登录失败，请打开网络!");

    }
}
