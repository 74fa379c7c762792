/*
 * Looks up each required view of a WuLiuActivity in a source view and stores it in the matching
 * activity field, then clears those fields again in unbind. The one-argument constructor uses the
 * activity's window decor view as the source, so it must run after the activity has set its
 * content view. Each binding can be unbound only once: the target reference is dropped first, and
 * any later unbind call throws.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class WuLiuActivity_ViewBinding implements Unbinder {
  private WuLiuActivity target;

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    // Uses the whole window decor view as the search root, so the views can come from anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class, so the source must contain all eight ids with these view types.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actRight = Utils.findRequiredViewAsType(source, R.id.act_right, "field 'actRight'", RelativeLayout.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'orderUserName'", TextView.class);
    target.orderMobile = Utils.findRequiredViewAsType(source, R.id.order_mobile, "field 'orderMobile'", TextView.class);
    target.orderShouhuoDizhi = Utils.findRequiredViewAsType(source, R.id.order_shouhuo_dizhi, "field 'orderShouhuoDizhi'", TextView.class);
    target.yifukuanLayout = Utils.findRequiredViewAsType(source, R.id.yifukuan_layout, "field 'yifukuanLayout'", LinearLayout.class);
    target.wuliuRecycle = Utils.findRequiredViewAsType(source, R.id.wuliu_recycle, "field 'wuliuRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so a second unbind finds null
    // and throws instead of repeating the work.
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.actRight = null;
    target.orderUserName = null;
    target.orderMobile = null;
    target.orderShouhuoDizhi = null;
    target.yifukuanLayout = null;
    target.wuliuRecycle = null;
  }
}
