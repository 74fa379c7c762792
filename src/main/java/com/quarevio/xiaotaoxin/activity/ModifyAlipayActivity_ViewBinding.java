/*
 * ButterKnife view binding for ModifyAlipayActivity. The constructor looks up each annotated view
 * by id in the source view and assigns it to the matching activity field, failing if a required
 * view is missing or has the wrong type. unbind nulls those fields again.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class ModifyAlipayActivity_ViewBinding implements Unbinder {
  private ModifyAlipayActivity target;

  @UiThread
  public ModifyAlipayActivity_ViewBinding(ModifyAlipayActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAlipayActivity_ViewBinding(ModifyAlipayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
    // field name only labels that error.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", EditText.class);
    target.alipayNameClear = Utils.findRequiredViewAsType(source, R.id.alipay_name_clear, "field 'alipayNameClear'", ImageView.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    target.alipayAccountClear = Utils.findRequiredViewAsType(source, R.id.alipay_account_clear, "field 'alipayAccountClear'", ImageView.class);
    target.modifyAlipayCodes = Utils.findRequiredViewAsType(source, R.id.modify_alipay_codes, "field 'modifyAlipayCodes'", EditText.class);
    target.toModifyAlipay = Utils.findRequiredViewAsType(source, R.id.to_modify_alipay, "field 'toModifyAlipay'", TextView.class);
    target.modifyAlipayMsgcode = Utils.findRequiredViewAsType(source, R.id.modify_alipay_msgcode, "field 'modifyAlipayMsgcode'", TextView.class);
    target.bindAlipayPhone = Utils.findRequiredViewAsType(source, R.id.bind_alipay_phone, "field 'bindAlipayPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAlipayActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views even while the activity object is still referenced;
    // any listener or handler that reads these fields afterwards sees null.
    target.actBack = null;
    target.title = null;
    target.button = null;
    target.alipayName = null;
    target.alipayNameClear = null;
    target.alipayAccount = null;
    target.alipayAccountClear = null;
    target.modifyAlipayCodes = null;
    target.toModifyAlipay = null;
    target.modifyAlipayMsgcode = null;
    target.bindAlipayPhone = null;
  }
}
