/*
 * Looks up the five views of a CustomerSetActivity by id and stores them in its fields, then
 * clears those fields on unbind. Calling unbind a second time throws IllegalStateException.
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

public class CustomerSetActivity_ViewBinding implements Unbinder {
  private CustomerSetActivity target;

  @UiThread
  public CustomerSetActivity_ViewBinding(CustomerSetActivity target) {
    // With no source view given, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSetActivity_ViewBinding(CustomerSetActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the error message
    // names the field.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.cusWxCode = Utils.findRequiredViewAsType(source, R.id.cus_wx_code, "field 'cusWxCode'", EditText.class);
    target.toSetCustom = Utils.findRequiredViewAsType(source, R.id.to_set_custom, "field 'toSetCustom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.cusWxCode = null;
    target.toSetCustom = null;
  }
}
