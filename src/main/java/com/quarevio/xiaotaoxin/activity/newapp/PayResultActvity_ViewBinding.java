/*
 * Connects the PayResultActvity view fields to their layout views for ButterKnife. The
 * one-argument constructor searches the activity window's decor view. Each lookup finds the view
 * by id and casts it to the field's type, and the quoted field name is used in the error if the
 * view is missing. unbind clears the stored target before nulling the fields, so a second call
 * finds no target and throws IllegalStateException.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class PayResultActvity_ViewBinding implements Unbinder {
  private PayResultActvity target;

  @UiThread
  public PayResultActvity_ViewBinding(PayResultActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActvity_ViewBinding(PayResultActvity target, View source) {
    this.target = target;

    target.baseTitleText = Utils.findRequiredViewAsType(source, R.id.base_title_text, "field 'baseTitleText'", TextView.class);
    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageView.class);
    target.baseTitleNext = Utils.findRequiredViewAsType(source, R.id.base_title_next, "field 'baseTitleNext'", TextView.class);
    target.payResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'payResultImg'", ImageView.class);
    target.payResultState = Utils.findRequiredViewAsType(source, R.id.pay_result_state, "field 'payResultState'", TextView.class);
    target.payResultBtn = Utils.findRequiredViewAsType(source, R.id.pay_result_btn, "field 'payResultBtn'", TextView.class);
    target.likeGuestRecycle = Utils.findRequiredViewAsType(source, R.id.like_guest_recycle, "field 'likeGuestRecycle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActvity target = this.target;
    // Guards against unbinding twice; the target is cleared on the next line, so any later call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleText = null;
    target.baseTitleBack = null;
    target.baseTitleNext = null;
    target.payResultImg = null;
    target.payResultState = null;
    target.payResultBtn = null;
    target.likeGuestRecycle = null;
  }
}
