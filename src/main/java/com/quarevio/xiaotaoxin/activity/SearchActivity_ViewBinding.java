/*
 * Binds SearchActivity's five view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view. Each lookup requires a
 * view of the given type, so a missing or wrongly typed view fails at bind time instead of leaving
 * a field null.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.searchToThing = Utils.findRequiredViewAsType(source, R.id.search_to_thing, "field 'searchToThing'", TextView.class);
    target.searchContentViewpager = Utils.findRequiredViewAsType(source, R.id.search_content_viewpager, "field 'searchContentViewpager'", ViewPager.class);
    target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platform_tab_layout, "field 'platformTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its references to the views.
    target.actBack = null;
    target.searchContent = null;
    target.searchToThing = null;
    target.searchContentViewpager = null;
    target.platformTabLayout = null;
  }
}
