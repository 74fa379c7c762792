/*
 * Connects MineOperatorActivity's view fields to the views in its layout by resource id. The
 * constructor looks up each id under a root view with findRequiredViewAsType, which fails if the
 * view is missing or has the wrong type. unbind clears all those fields so the activity no longer
 * holds its views.
 */
package com.quarevio.xiaotaoxin.activity;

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

public class MineOperatorActivity_ViewBinding implements Unbinder {
  private MineOperatorActivity target;

  @UiThread
  public MineOperatorActivity_ViewBinding(MineOperatorActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOperatorActivity_ViewBinding(MineOperatorActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name for its error message, so a missing or mistyped view
    // reports which field could not be bound.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.operatorRecycleView = Utils.findRequiredViewAsType(source, R.id.operator_recycle_view, "field 'operatorRecycleView'", XRecyclerView.class);
    target.operatorCount = Utils.findRequiredViewAsType(source, R.id.operator_count, "field 'operatorCount'", TextView.class);
    target.dataEmptyImage = Utils.findRequiredViewAsType(source, R.id.data_empty_image, "field 'dataEmptyImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.data_empty_layout, "field 'dataEmptyLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.hasDataLayout = Utils.findRequiredViewAsType(source, R.id.has_data_layout, "field 'hasDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOperatorActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its views after unbinding.
    target.actBack = null;
    target.title = null;
    target.button = null;
    target.operatorRecycleView = null;
    target.operatorCount = null;
    target.dataEmptyImage = null;
    target.dataEmptyText = null;
    target.dataEmptyLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.hasDataLayout = null;
  }
}
