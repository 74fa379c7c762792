/*
 * Binds the act_back, title, web_progress, web_view_layout and act_right views of WebShareActivity
 * into its fields and releases them on unbind. The one-argument constructor looks under the
 * window's decor view, so it needs the content view in place first.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class WebShareActivity_ViewBinding implements Unbinder {
  private WebShareActivity target;

  @UiThread
  public WebShareActivity_ViewBinding(WebShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebShareActivity_ViewBinding(WebShareActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException, naming the field, when an id is missing or its view has
    // another type, so the layout must provide all five.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.web_view_layout, "field 'webViewLayout'", FrameLayout.class);
    target.actRight = Utils.findRequiredViewAsType(source, R.id.act_right, "field 'actRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShareActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.webProgress = null;
    target.webViewLayout = null;
    target.actRight = null;
  }
}
