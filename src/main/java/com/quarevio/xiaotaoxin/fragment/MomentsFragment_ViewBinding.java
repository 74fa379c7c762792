/*
 * Binds the moments fragment's four view fields to views found by id under the given root, and
 * unbind() releases them. Each binding can be unbound only once. A second call throws because the
 * target reference has already been cleared.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class MomentsFragment_ViewBinding implements Unbinder {
  private MomentsFragment target;

  @UiThread
  public MomentsFragment_ViewBinding(MomentsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type.
    target.momentsViewpager = Utils.findRequiredViewAsType(source, R.id.moments_viewpager, "field 'momentsViewpager'", ViewPager.class);
    target.momenysTab = Utils.findRequiredViewAsType(source, R.id.momenys_tab, "field 'momenysTab'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.momentsViewpager = null;
    target.momenysTab = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
