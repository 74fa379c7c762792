/*
 * Binds TbFragment's tab layout and pager to their fields and clears them on unbind. Unbinding
 * twice throws, because the first call nulls the target reference.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class TbFragment_ViewBinding implements Unbinder {
  private TbFragment target;

  @UiThread
  public TbFragment_ViewBinding(TbFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout that lacks either id, or has a view of another type
    // there, fails here with an exception naming the field.
    target.fansTab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'fansTab'", TabLayout.class);
    target.fansVp = Utils.findRequiredViewAsType(source, R.id.fans_vp, "field 'fansVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansTab = null;
    target.fansVp = null;
  }
}
