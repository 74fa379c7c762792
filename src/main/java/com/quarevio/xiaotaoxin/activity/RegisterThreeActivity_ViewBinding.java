/*
 * Fills four view fields of a RegisterThreeActivity from its layout: the back layout, the code
 * input and two text views. unbind clears the same four. Lookup starts at the decor view, so the
 * content view must already be set, and a binding can be unbound only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class RegisterThreeActivity_ViewBinding implements Unbinder {
  private RegisterThreeActivity target;

  @UiThread
  public RegisterThreeActivity_ViewBinding(RegisterThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterThreeActivity_ViewBinding(RegisterThreeActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    // The field verificationCodeView must be an EditText in the layout. Any other view class makes
    // the cast check throw when the binding is built.
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verification_code_view, "field 'verificationCodeView'", EditText.class);
    target.clipInvertCode = Utils.findRequiredViewAsType(source, R.id.clip_invert_code, "field 'clipInvertCode'", TextView.class);
    target.sureLogin = Utils.findRequiredViewAsType(source, R.id.sure_login, "field 'sureLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThreeActivity target = this.target;
    // A second unbind throws, because the first one nulls this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.verificationCodeView = null;
    target.clipInvertCode = null;
    target.sureLogin = null;
  }
}
