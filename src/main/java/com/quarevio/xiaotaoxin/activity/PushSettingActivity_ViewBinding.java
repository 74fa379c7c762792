/*
 * Binds PushSettingActivity's view fields to views in its layout through ButterKnife, and clears
 * them again. The one-argument constructor roots every lookup at the activity's window decor view
 * and delegates to the two-argument one, which fills seven fields. After that, unbind may be
 * called at most once, and it leaves the activity holding none of these references.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view found is not of the given type.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.jiesuanTixing = Utils.findRequiredViewAsType(source, R.id.jiesuan_tixing, "field 'jiesuanTixing'", ImageView.class);
    target.newFansTixing = Utils.findRequiredViewAsType(source, R.id.new_fans_tixing, "field 'newFansTixing'", ImageView.class);
    target.baokuanTixing = Utils.findRequiredViewAsType(source, R.id.baokuan_tixing, "field 'baokuanTixing'", ImageView.class);
    target.pushStateShow = Utils.findRequiredViewAsType(source, R.id.push_state_show, "field 'pushStateShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // A second unbind throws rather than passing quietly, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.jiesuanTixing = null;
    target.newFansTixing = null;
    target.baokuanTixing = null;
    target.pushStateShow = null;
  }
}
