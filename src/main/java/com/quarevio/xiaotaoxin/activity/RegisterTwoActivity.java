/*
 * Second registration step: shows the number the code was sent to, runs a 60-second resend
 * countdown and takes the SMS code. If have_register is "1", the button logs in through phoneLogin
 * and loginSuccess opens MainActivity. Otherwise code and from=mobile are added to the map and it
 * is passed on to RegisterThreeActivity. Parse and network errors from the presenter are shown as
 * toasts.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ReginTwoPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ReginTwoContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.InfoDataUtil;
import com.quarevio.xiaotaoxin.widget.vcedittext.VerificationAction;
import com.quarevio.xiaotaoxin.widget.vcedittext.VerificationCodeEditText;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;

public class RegisterTwoActivity extends MvpBaseActivity<ReginTwoPresenter> implements ReginTwoContract.View {

	@BindView(R.id.act_back)
	RelativeLayout actBack;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.button)
	TextView button;
	@BindView(R.id.code_input)
	VerificationCodeEditText codeInput;
	@BindView(R.id.regin_two_next)
	TextView reginTwoNext;
	@BindView(R.id.code_phone)
	TextView codePhone;
	@BindView(R.id.msg_time_cus)
	TextView msgTimeCus;
	private HashMap<String, String> params;
	private String have_register;
	/**
	 * Countdown start in seconds; MSG_CODE_TIME holds the seconds left and is reset to this value
	 * once it drops below zero.
	 */
	private int MAG_CODE_BASETIME = 60;
	private int MSG_CODE_TIME = MAG_CODE_BASETIME;
	/**
	 * Message id used only for countdown ticks.
	 */
	private int MSG_WHAT = 0x666;

	/**
	 * Each tick shows the seconds left, decrements, and schedules the next tick one second later.
	 * Starting at 60, it shows 60 down to 0, the count becomes -1, and the next tick resets it to
	 * 60 and shows 60 without scheduling more. Returning false lets Handler also run its own
	 * handleMessage, which is empty here.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == MSG_WHAT) {
				if (MSG_CODE_TIME >= 0) {
					msgTimeCus.setText(MSG_CODE_TIME + "秒后重新发送");
					MSG_CODE_TIME--;
					handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
				} else {
					MSG_CODE_TIME = MAG_CODE_BASETIME;
					msgTimeCus.setText(MSG_CODE_TIME + "秒后重新发送");
				}
			}
			return false;
		}
	});

	@Override
	protected void onDestroy() {
		// Drops pending ticks so the handler stops touching views once the activity is destroyed.
		if (OtherUtil.isNotEmpty(handler)) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	public void initView() {
		title.setText("注册");
		actBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Map from RegisterOneActivity holding msgid, mobile and have_register.
		params = (HashMap) getIntent().getSerializableExtra("params");
		if (OtherUtil.isNotEmpty(params)) {
			have_register = params.get("have_register");
			codePhone.setText("验证码已发送到手机" + params.get("mobile"));
		}

		// The first tick runs at once; the ones after it are spaced one second apart.
		handler.sendEmptyMessage(MSG_WHAT);

		// "1" gives the button its log-in label; any other value shows the next-step label.
		if (have_register.equals("1")) {
			reginTwoNext.setText("确认并登陆");
		} else {
			reginTwoNext.setText("下一步");
		}

		codeInput.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
			@Override
			public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void onInputCompleted(CharSequence s) {
				// The button is enabled and restyled only once the input reports that it is
				// complete.
				reginTwoNext.setEnabled(true);
				reginTwoNext.setBackgroundResource(R.drawable.style_button_solid);
			}
		});

		reginTwoNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String code = codeInput.getText().toString();
				if (OtherUtil.isEmpty(code)) {
					ToastUtils.show(RegisterTwoActivity.this, "请输入手机验证码");
					return;
				}
				// The same map is changed and then forwarded, so RegisterThreeActivity gets msgid,
				// mobile, have_register, code and from.
				params.put("code", code);
				params.put("from", "mobile");
				if (!have_register.equals("1")) {
					ActivityUtil.startActivity(RegisterTwoActivity.this, RegisterThreeActivity.class, params);
					return;
				}

				mPresenter.phoneLogin(params.get("mobile"), code, params.get("msgid"));

			}
		});
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_register_two;
	}

	@Override
	public void loginSuccess(HttpResponse<LoginManager> loginManager) {
		LoginManager id = loginManager.getData();
		ToastUtils.show(this, "登陆成功");
		InfoDataUtil.locationInfo(id);
		ActivityUtil.startActivityWithClearTop(RegisterTwoActivity.this, MainActivity.class);
	}

	@Override
	public void paraseError(int code, String msg) {
		ToastUtils.show(this, msg);
	}

	@Override
	public void netError() {
		ToastUtils.show(this, "网络错误");
	}

	/**
	 * The keyboard is hidden whenever the screen pauses, including when RegisterThreeActivity
	 * opens over it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		closeSoftKey();
	}

	/**
	 * Does nothing unless the input method is active and a focused view has a window token.
	 */
	private void closeSoftKey() {
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && this.getCurrentFocus() != null) {
			if (this.getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
}
