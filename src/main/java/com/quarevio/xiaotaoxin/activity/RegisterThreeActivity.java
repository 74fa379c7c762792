/*
 * Last registration step: collects an invite code and finishes sign-up in one of two ways, chosen
 * by the "from" entry in the map passed in the Intent. For phone sign-ups it calls phoneReg with
 * mobile, code, msgid and the invite code; for any other value it adds invite_code to the whole
 * map and calls taobaoRegin. reginSuccess records analytics, saves user info and the mobile
 * number, sends a broadcast and opens MainActivity. reginInstall follows the install report made
 * for some channels, and the error callbacks cancel the loading dialog and show a toast.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.RegPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.RegContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.BroadCastUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.InfoDataUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.analytics.MobclickAgent;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterThreeActivity extends MvpBaseActivity<RegPresenter> implements RegContract.View {

	@BindView(R.id.act_back)
	RelativeLayout actBack;
	@BindView(R.id.verification_code_view)
	EditText verificationCodeView;
	@BindView(R.id.clip_invert_code)
	TextView clipInvertCode;
	@BindView(R.id.sure_login)
	TextView sureLogin;

	/**
	 * Keys read here are from, mobile, code and msgid; invite_code is added just before a
	 * non-phone request.
	 */
	private HashMap<String, String> params;
	private LoadingDialog loadingDialog;

	@Override
	public void initView() {
		loadingDialog = LoadingDialog.newInstance();
		// The light-status-bar flag needs API 23 (M), so older devices keep their default status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().setStatusBarColor(ColorUtil.getColor(RegisterThreeActivity.this, R.color.color_white));
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		OtherUtil.setEditTextInhibitInputSpace(verificationCodeView);
		actBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		params = (HashMap) getIntent().getSerializableExtra("params");

		sureLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The keyboard is hidden first, even when validation then fails.
				closeSoftKey();
				String code = verificationCodeView.getText().toString();
				// Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
				if (OtherUtil.isEmpty(code.trim())) {
					ToastUtils.show(RegisterThreeActivity.this, "请输入邀请码");
					return;
				}
				// RegisterTwoActivity sets "mobile" before opening this screen; any other value
				// takes the map-based branch.
				if (params.get("from").equals("mobile")) {
					mPresenter.phoneReg(params.get("mobile"), params.get("code"), params.get("msgid"), code);
				} else {
					params.put("invite_code", code);
					mPresenter.taobaoRegin(params);
				}
			}
		});

		clipInvertCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The field's content is replaced with the clipboard text.
				String code = ClipUtil.clipTextAll(RegisterThreeActivity.this);
				verificationCodeView.setText(code);
			}
		});
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}


	@Override
	public int getLayoutResource() {
		return R.layout.activity_register;
	}

	@Override
	public void reginSuccess(HttpResponse<LoginManager> loginManager) {
		loadingDialog.cancleLoading();
		LoginManager id = loginManager.getData();
		// reginInfo runs first, so login data, the stored number and the broadcast are in place
		// before MainActivity starts.
		reginInfo(id);

		ActivityUtil.startActivityWithClearTop(RegisterThreeActivity.this, MainActivity.class);

	}

	/**
	 * Sends the install report only for the listed channels, then for every user logs the
	 * "__register" analytics event with id, nickname and device id. It also saves the login info,
	 * stores the mobile number from params and sends a broadcast with a fixed action.
	 */
	private void reginInfo(LoginManager id) {
		String channelName = SystemUtil.getChannel(this);

		// Only these three channel names start the install request, so reginInstall is called back
		// only for them.
		if (channelName.equals("baidu") || channelName.equals("toutiao") || channelName.equals("bilibili")) {
			String phoneIMEI = SystemUtil.getIMEI(this);
			String macAdd = SystemUtil.macAddress();
			mPresenter.reginInstall(phoneIMEI, channelName, macAdd);

		}
		Map<String, String> maps = new HashMap<>();
		maps.put("userid", id.getId());
		maps.put("username", id.getNickname());
		maps.put("device_id", SystemUtil.getIMEI(RegisterThreeActivity.this));
		MobclickAgent.onEvent(mContext, "__register", maps);

		InfoDataUtil.locationInfo(id);
		SharedPreferencesUtil.setStringData("mobile", params.get("mobile"));
		BroadCastUtil.sendBroadCast(RegisterThreeActivity.this, "com.quarevio.xiaotaoxin.activity.LoginActivity.All");
	}

	@Override
	public void reginError(String msg) {
		loadingDialog.cancleLoading();
		ToastUtils.show(this, msg);
	}

	@Override
	public void netError() {
		loadingDialog.cancleLoading();
		ToastUtils.show(this, "请打开网络");
	}

	/**
	 * Hides the soft keyboard only when the input method is active and a focused view with a
	 * window token exists; otherwise it does nothing.
	 */
	private void closeSoftKey() {
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && this.getCurrentFocus() != null) {
			if (this.getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * If the "isfromExit" flag is set, this opens MainActivity and clears the flag, so the
	 * redirect happens only once. The activity finishes either way.
	 */
	@Override
	public void reginInstall() {
		if (SharedPreferencesUtil.getlogBooleanData("isfromExit")) {
			ActivityUtil.startActivityWithClearTop(this, MainActivity.class);
			SharedPreferencesUtil.setlogBooleanData("isfromExit", false);
		}
		finish();
	}
}
