/*
 * First registration screen: reads a phone number, asks RegCodePresenter for a verification code,
 * and on success passes msgid, mobile and have_register on to RegisterTwoActivity as a string map.
 * The presenter answers through msgCodeResult or msgCodeError. mPresenter is set by initInject,
 * which must run before the click listeners wired in initView can send a request.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.RegCodePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.RegCodeContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;

public class RegisterOneActivity extends MvpBaseActivity<RegCodePresenter> implements RegCodeContract.View {

	@BindView(R.id.act_back) RelativeLayout actBack;
	@BindView(R.id.title) TextView title;
	@BindView(R.id.button) TextView button;
	@BindView(R.id.phone_edit) EditText phoneEdit;
	@BindView(R.id.regin_one_next) TextView reginOneNext;

	@Override
	public void initView() {
		title.setText("注册");
		actBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		OtherUtil.setEditTextInhibitInputSpace(phoneEdit);

		reginOneNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String mobile = phoneEdit.getText().toString();
				// An empty field stops here with a toast, so no code request is sent.
				if (OtherUtil.isEmpty(mobile)) {
					ToastUtils.show(RegisterOneActivity.this, "请输入手机号码");
					return;
				}
				// The fixed second argument goes out unchanged on every request, and the reply
				// arrives in msgCodeResult.
				mPresenter.getCode(mobile, "2");
			}
		});
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_register_one;
	}

	@Override
	public void msgCodeResult(HttpResponse<MsgCodeModel> msgCodeModel) {
		MsgCodeModel msgCodeModel1 = msgCodeModel.getData();
		// The number is read from the field again rather than taken from the response, so it is
		// whatever the field holds when the reply arrives.
		String mobile = phoneEdit.getText().toString();
		if (OtherUtil.isEmpty(mobile)) {
			ToastUtils.show(RegisterOneActivity.this, "请输入手机号码");
			return;
		}
		// Every value is turned into a string because RegisterTwoActivity reads this map back from
		// its "params" extra as a HashMap<String, String>. It then uses have_register to choose
		// between logging in and moving on to RegisterThreeActivity.
		HashMap<String, String> params = new HashMap<>();
		params.put("msgid", String.valueOf(msgCodeModel1.getMsgid()));
		params.put("mobile", mobile);
		params.put("have_register", String.valueOf(msgCodeModel1.getHave_register()));

		ActivityUtil.startActivity(RegisterOneActivity.this, RegisterTwoActivity.class, params);
	}

	@Override
	public void msgCodeError(String msg) {
		ToastUtils.show(RegisterOneActivity.this,msg);
	}

}
