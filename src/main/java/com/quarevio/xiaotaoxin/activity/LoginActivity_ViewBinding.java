/*
 * Binds LoginActivity's back button and three text views by id when constructed, and nulls them in
 * unbind(). unbind() works once; a second call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.mobileLogin = Utils.findRequiredViewAsType(source, R.id.mobile_login, "field 'mobileLogin'", TextView.class);
    target.taobaoLoginBtn = Utils.findRequiredViewAsType(source, R.id.taobao_login_btn, "field 'taobaoLoginBtn'", TextView.class);
    // Every lookup is required: a missing id or a different widget class throws and names the
    // field.
    target.userPerssionBtn = Utils.findRequiredViewAsType(source, R.id.user_perssion_btn, "field 'userPerssionBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.mobileLogin = null;
    target.taobaoLoginBtn = null;
    target.userPerssionBtn = null;
  }
}
