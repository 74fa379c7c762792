/*
 * Connects TuiHuanActivity's seven annotated view fields to views in its layout, looked up by id
 * and cast. unbind clears them and may run only once, since it nulls target first.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class TuiHuanActivity_ViewBinding implements Unbinder {
  private TuiHuanActivity target;

  @UiThread
  public TuiHuanActivity_ViewBinding(TuiHuanActivity target) {
    // Searches ids under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuanActivity_ViewBinding(TuiHuanActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.tuihuanImg = Utils.findRequiredViewAsType(source, R.id.tuihuan_img, "field 'tuihuanImg'", ImageView.class);
    target.tuihuanTitle = Utils.findRequiredViewAsType(source, R.id.tuihuan_title, "field 'tuihuanTitle'", TextView.class);
    target.huanGoodLayout = Utils.findRequiredViewAsType(source, R.id.huan_good_layout, "field 'huanGoodLayout'", LinearLayout.class);
    target.tuiGoodLayout = Utils.findRequiredViewAsType(source, R.id.tui_good_layout, "field 'tuiGoodLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuanActivity target = this.target;
    // Reached on a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.actBack = null;
    target.button = null;
    target.tuihuanImg = null;
    target.tuihuanTitle = null;
    target.huanGoodLayout = null;
    target.tuiGoodLayout = null;
  }
}
