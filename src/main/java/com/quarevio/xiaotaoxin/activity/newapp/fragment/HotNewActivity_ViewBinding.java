/*
 * Finds the nine views HotNewActivity marks with @BindView and stores each one in its field.
 * unbind clears those fields again. The one-argument constructor searches the window decor view,
 * so it must run after the content view is set. A second unbind call throws.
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

public class HotNewActivity_ViewBinding implements Unbinder {
  private HotNewActivity target;

  @UiThread
  public HotNewActivity_ViewBinding(HotNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotNewActivity_ViewBinding(HotNewActivity target, View source) {
    this.target = target;

    // The statements do not follow the order of the field declarations, but each one is
    // independent. Any missing id or mismatched view class throws, so the source must contain all
    // nine views.
    target.baseTitleText = Utils.findRequiredViewAsType(source, R.id.base_title_text, "field 'baseTitleText'", TextView.class);
    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageView.class);
    target.baseTitleNext = Utils.findRequiredViewAsType(source, R.id.base_title_next, "field 'baseTitleNext'", TextView.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
    target.hotRecycleView = Utils.findRequiredViewAsType(source, R.id.hot_recycle_view, "field 'hotRecycleView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.baseTitleText = null;
    target.baseTitleBack = null;
    target.baseTitleNext = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
    target.hotRecycleView = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
