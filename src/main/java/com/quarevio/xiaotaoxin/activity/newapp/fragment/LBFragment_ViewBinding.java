/*
 * Finds the fragment's fans_tab TabLayout and fans_vp ViewPager inside the given source view and
 * stores them in its fields. unbind clears the fields, and a second unbind throws. Unlike the
 * activity bindings, there is only a constructor that takes an explicit source view.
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

public class LBFragment_ViewBinding implements Unbinder {
  private LBFragment target;

  @UiThread
  public LBFragment_ViewBinding(LBFragment target, View source) {
    this.target = target;

    target.fansTab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'fansTab'", TabLayout.class);
    target.fansVp = Utils.findRequiredViewAsType(source, R.id.fans_vp, "field 'fansVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansTab = null;
    target.fansVp = null;
  }
}
