/*
 * Sets the view fields of a HotVersion2Activity from its view tree, and clears them later. The
 * constructor looks up each field by resource id. unbind() nulls the same seven fields so the
 * activity stops holding the views. Construct it only after the activity's layout is set, and call
 * unbind() no more than once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class HotVersion2Activity_ViewBinding implements Unbinder {
  private HotVersion2Activity target;

  @UiThread
  public HotVersion2Activity_ViewBinding(HotVersion2Activity target) {
    // The window's decor view is the search root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotVersion2Activity_ViewBinding(HotVersion2Activity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the given class.
    // The quoted field text names the field in that error.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.hotNewTab = Utils.findRequiredViewAsType(source, R.id.hot_new_tab, "field 'hotNewTab'", XTabLayout.class);
    target.hotNewViewpager = Utils.findRequiredViewAsType(source, R.id.hot_new_viewpager, "field 'hotNewViewpager'", ViewPager.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVersion2Activity target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.hotNewTab = null;
    target.hotNewViewpager = null;
    target.loadDataLayout = null;
    target.progressBar = null;
  }
}
