/*
 * Connects the fragment's view fields to the inflated layout and later disconnects them. The
 * constructor finds each field by id in the given root view, and unbind nulls those fields and its
 * own reference to the fragment so the views can be released.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class SuperClassFragment_ViewBinding implements Unbinder {
  private SuperClassFragment target;

  @UiThread
  public SuperClassFragment_ViewBinding(SuperClassFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field involved.
    target.recycleLeft = Utils.findRequiredViewAsType(source, R.id.recycle_left, "field 'recycleLeft'", RecyclerView.class);
    target.recycleRight = Utils.findRequiredViewAsType(source, R.id.recycle_right, "field 'recycleRight'", GridView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.superClassHead = Utils.findRequiredViewAsType(source, R.id.super_class_head, "field 'superClassHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperClassFragment target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleLeft = null;
    target.recycleRight = null;
    target.webView = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.superClassHead = null;
  }
}
