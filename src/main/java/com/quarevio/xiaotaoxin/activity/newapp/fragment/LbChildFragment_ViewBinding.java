/*
 * Connects the views of a LbChildFragment layout to its fields and later releases them. The
 * constructor finds each view in the given root and stores it on the target. unbind clears those
 * fields and the target reference, so each step is meant to run once, in that order.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class LbChildFragment_ViewBinding implements Unbinder {
  private LbChildFragment target;

  @UiThread
  public LbChildFragment_ViewBinding(LbChildFragment target, View source) {
    this.target = target;

    // Each lookup is required. Butter Knife throws if the id is absent from source or the view is
    // not of the requested class, and the quoted field name appears in that error.
    target.emptyXrecycle = Utils.findRequiredViewAsType(source, R.id.empty_xrecycle, "field 'emptyXrecycle'", XRecyclerView.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LbChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind hits the check above and throws instead
    // of nulling the fields again.
    this.target = null;

    target.emptyXrecycle = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
