/*
 * Links Main0NewFragment's pager, search text, tab bar and message icon fields to views under
 * source, failing on a missing id or a view of the wrong type. unbind nulls those four fields and
 * drops the target.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class Main0NewFragment_ViewBinding implements Unbinder {
  private Main0NewFragment target;

  @UiThread
  public Main0NewFragment_ViewBinding(Main0NewFragment target, View source) {
    this.target = target;

    target.mainTab0Viewpager = Utils.findRequiredViewAsType(source, R.id.main_tab0_viewpager, "field 'mainTab0Viewpager'", ViewPager.class);
    target.queryTextBtn = Utils.findRequiredViewAsType(source, R.id.query_text_btn, "field 'queryTextBtn'", TextView.class);
    target.limitLayout = Utils.findRequiredViewAsType(source, R.id.limit_layout, "field 'limitLayout'", XTabLayout.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'messageBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main0NewFragment target = this.target;
    // The target was cleared by the first unbind, so calling it again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab0Viewpager = null;
    target.queryTextBtn = null;
    target.limitLayout = null;
    target.messageBtn = null;
  }
}
