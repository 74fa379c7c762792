/*
 * Links Main0Fragment's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each id under source and casts the view, which fails if a view is missing
 * or has the wrong type. unbind nulls those same fields.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class Main0Fragment_ViewBinding implements Unbinder {
  private Main0Fragment target;

  @UiThread
  public Main0Fragment_ViewBinding(Main0Fragment target, View source) {
    this.target = target;

    target.mainInputEdit = Utils.findRequiredViewAsType(source, R.id.main_input_edit, "field 'mainInputEdit'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.main0Recycle = Utils.findRequiredViewAsType(source, R.id.main0_recycle, "field 'main0Recycle'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main0Fragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment no longer points at the views after this, so any later access to them must
    // expect null.
    target.mainInputEdit = null;
    target.searchBtn = null;
    target.main0Recycle = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
