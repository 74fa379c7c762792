package com.quarevio.xiaotaoxin.activity;

import android.os.Handler;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.WelcomePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.WelcomeContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * Launcher. Without a saved login it opens the main screen at once; with one it refreshes the
 * session first. Error 0 opens the main screen and error 9 the login screen; any other answer is
 * not reported, so the main screen also opens after a fixed delay. Only the first of these opens a
 * screen.
 */
public class WelcomeActivity extends MvpBaseActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * Milliseconds before the main screen opens anyway if the token login has not answered.
     */
    private static final long WAIT_TIME = 2000;

    private Handler handler = new Handler();
    /**
     * Guards openMain and toLoginMethod, so the timer, the login result and the expired-session
     * path together open only one screen.
     */
    private boolean opened;

    private Runnable toMain = new Runnable() {
        @Override
        public void run() {
            openMain();
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        String token = SharedPreferencesUtil.getStringData("token");
        if (OtherUtil.isEmpty(token)) {
            openMain();
            return;
        }
        String id = SharedPreferencesUtil.getStringData("id");
        // The timer starts before the request, so a request that never answers still leads to the
        // main screen.
        handler.postDelayed(toMain, WAIT_TIME);
        mPresenter.tokenLogin(id, token);
    }

    private void openMain() {
        if (opened) return;
        opened = true;
        ActivityUtil.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void tokenloginResult(HttpResponse<Object> data) {
        // Any reported result opens the main screen. The response body is not read.
        openMain();
    }

    /**
     * The saved session is no longer valid: it is cleared as on logout, and isfromExit makes the
     * login screen go on to the main screen after a successful login.
     */
    @Override
    public void toLoginMethod() {
        if (opened) return;
        opened = true;
        SharedPreferencesUtil.clear();
        SharedPreferencesUtil.setlogBooleanData("isfromExit", true);
        ActivityUtil.startActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending timer so it cannot fire after the activity is gone.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
