/*
 * ButterKnife view binding for CustomActivity. The constructor finds each of the six views by id
 * under the given root, throwing if one is missing or of the wrong type, and assigns it to the
 * activity's field. No click listeners are wired here, because CustomActivity sets its own in
 * initView. unbind may run once and nulls the fields.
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

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.qcImage = Utils.findRequiredViewAsType(source, R.id.qc_image, "field 'qcImage'", ImageView.class);
    target.saveToPhone = Utils.findRequiredViewAsType(source, R.id.save_to_phone, "field 'saveToPhone'", TextView.class);
    target.saveToCopy = Utils.findRequiredViewAsType(source, R.id.save_to_copy, "field 'saveToCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.qcImage = null;
    target.saveToPhone = null;
    target.saveToCopy = null;
  }
}
