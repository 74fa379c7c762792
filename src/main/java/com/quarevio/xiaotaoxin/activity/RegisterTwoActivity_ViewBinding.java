/*
 * Links RegisterTwoActivity's seven view fields to views in its layout and sets them to null again
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the root it is given. Each lookup throws, naming the field, if the id is missing or the
 * view has the wrong type.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.vcedittext.VerificationCodeEditText;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  private RegisterTwoActivity target;

  @UiThread
  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", VerificationCodeEditText.class);
    target.reginTwoNext = Utils.findRequiredViewAsType(source, R.id.regin_two_next, "field 'reginTwoNext'", TextView.class);
    target.codePhone = Utils.findRequiredViewAsType(source, R.id.code_phone, "field 'codePhone'", TextView.class);
    target.msgTimeCus = Utils.findRequiredViewAsType(source, R.id.msg_time_cus, "field 'msgTimeCus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.codeInput = null;
    target.reginTwoNext = null;
    target.codePhone = null;
    target.msgTimeCus = null;
  }
}
