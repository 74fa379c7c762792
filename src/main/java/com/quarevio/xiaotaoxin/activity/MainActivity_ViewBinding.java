/*
 * Binds the tab buttons, container, navigation bar and status bar view of a MainActivity by
 * resource id, and releases them in unbind(). Construct it after the layout is set. After unbind()
 * the fields are null, and a second unbind() throws.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.bar.StatusBarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the search, so all ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // Here the field names and ids differ (button_home fills homeButton). Renaming either side
    // means editing this line and the matching null in unbind().
    target.homeButton = Utils.findRequiredViewAsType(source, R.id.button_home, "field 'homeButton'", TextView.class);
    target.brandButton = Utils.findRequiredViewAsType(source, R.id.button_brand, "field 'brandButton'", TextView.class);
    target.momentsButton = Utils.findRequiredViewAsType(source, R.id.button_moments, "field 'momentsButton'", TextView.class);
    target.mineButton = Utils.findRequiredViewAsType(source, R.id.button_mine, "field 'mineButton'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", LinearLayout.class);
    target.stateBarView = Utils.findRequiredViewAsType(source, R.id.state_bar_view, "field 'stateBarView'", StatusBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled just below, so this check turns a repeated unbind() into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.homeButton = null;
    target.brandButton = null;
    target.momentsButton = null;
    target.mineButton = null;
    target.navigation = null;
    target.stateBarView = null;
  }
}
