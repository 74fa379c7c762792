/*
 * Binds the car screen activity's view fields to views found under one root view, and clears those
 * fields again. The one-argument constructor uses the window's decor view as the root, so it can
 * only run after the layout is set. The two-argument constructor does the lookups. unbind nulls
 * the same sixteen fields and drops the activity reference, so a second unbind throws.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class CarActvity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind call is detected.
   */
  private CarActvity target;

  @UiThread
  public CarActvity_ViewBinding(CarActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActvity_ViewBinding(CarActvity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the given class, so a layout missing any of these sixteen views cannot be bound.
    target.baseTitleText = Utils.findRequiredViewAsType(source, R.id.base_title_text, "field 'baseTitleText'", TextView.class);
    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageView.class);
    target.baseTitleNext = Utils.findRequiredViewAsType(source, R.id.base_title_next, "field 'baseTitleNext'", TextView.class);
    target.carContentRecycle = Utils.findRequiredViewAsType(source, R.id.car_content_recycle, "field 'carContentRecycle'", RecyclerView.class);
    target.toJiesuanCount = Utils.findRequiredViewAsType(source, R.id.to_jiesuan_count, "field 'toJiesuanCount'", TextView.class);
    target.toJiesuanPrice = Utils.findRequiredViewAsType(source, R.id.to_jiesuan_price, "field 'toJiesuanPrice'", TextView.class);
    target.toJiesuanBtn = Utils.findRequiredViewAsType(source, R.id.to_jiesuan_btn, "field 'toJiesuanBtn'", TextView.class);
    target.dataCarLayout = Utils.findRequiredViewAsType(source, R.id.data_car_layout, "field 'dataCarLayout'", RelativeLayout.class);
    target.emptyCarLayout = Utils.findRequiredViewAsType(source, R.id.empty_car_layout, "field 'emptyCarLayout'", LinearLayout.class);
    target.allChooseImg = Utils.findRequiredViewAsType(source, R.id.all_choose_img, "field 'allChooseImg'", ImageView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.defaultCarBootom = Utils.findRequiredViewAsType(source, R.id.default_car_bootom, "field 'defaultCarBootom'", LinearLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActvity target = this.target;
    // The target is copied to a local and the field cleared before any view is nulled, so the
    // check-and-clear happens first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared here, so the activity no longer holds the
    // views once unbound.
    target.baseTitleText = null;
    target.baseTitleBack = null;
    target.baseTitleNext = null;
    target.carContentRecycle = null;
    target.toJiesuanCount = null;
    target.toJiesuanPrice = null;
    target.toJiesuanBtn = null;
    target.dataCarLayout = null;
    target.emptyCarLayout = null;
    target.allChooseImg = null;
    target.bottomLayout = null;
    target.defaultCarBootom = null;
    target.deleteBtn = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.progressBar2 = null;
  }
}
