/*
 * Looks up FoundFragment's tab layout and view pager by id in the given root view, assigns them to
 * its fields, and clears them on unbind.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  @UiThread
  public FoundFragment_ViewBinding(FoundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that message.
    target.shequLayout = Utils.findRequiredViewAsType(source, R.id.shequ_layout, "field 'shequLayout'", XTabLayout.class);
    target.foundViewpager = Utils.findRequiredViewAsType(source, R.id.found_viewpager, "field 'foundViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // unbind works only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequLayout = null;
    target.foundViewpager = null;
  }
}
