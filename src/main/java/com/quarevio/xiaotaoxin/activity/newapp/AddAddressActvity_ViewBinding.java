/*
 * Looks up the eight views that AddAddressActvity declares with @BindView and assigns them to its
 * fields, then clears those fields again in unbind. Construction resolves every id against one
 * root view. unbind may run only once for each binding object.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class AddAddressActvity_ViewBinding implements Unbinder {
  private AddAddressActvity target;

  @UiThread
  public AddAddressActvity_ViewBinding(AddAddressActvity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActvity_ViewBinding(AddAddressActvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that exception's message.
    target.baseTitleText = Utils.findRequiredViewAsType(source, R.id.base_title_text, "field 'baseTitleText'", TextView.class);
    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageView.class);
    target.baseTitleNext = Utils.findRequiredViewAsType(source, R.id.base_title_next, "field 'baseTitleNext'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", EditText.class);
    target.addressMobile = Utils.findRequiredViewAsType(source, R.id.address_mobile, "field 'addressMobile'", EditText.class);
    target.addressQuyuBtn = Utils.findRequiredViewAsType(source, R.id.address_quyu_btn, "field 'addressQuyuBtn'", TextView.class);
    target.addressDetailInput = Utils.findRequiredViewAsType(source, R.id.address_detail_input, "field 'addressDetailInput'", EditText.class);
    target.toSaveBtn = Utils.findRequiredViewAsType(source, R.id.to_save_btn, "field 'toSaveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActvity target = this.target;
    // target is set to null just below, so a second unbind finds null here and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleText = null;
    target.baseTitleBack = null;
    target.baseTitleNext = null;
    target.addressName = null;
    target.addressMobile = null;
    target.addressQuyuBtn = null;
    target.addressDetailInput = null;
    target.toSaveBtn = null;
  }
}
