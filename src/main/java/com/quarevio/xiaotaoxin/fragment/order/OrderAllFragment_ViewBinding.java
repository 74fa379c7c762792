/*
 * Connects OrderAllFragment's eight view fields to the views with matching ids in an inflated
 * layout, and clears them again. OrderAllFragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView. The constructor does every lookup at once and
 * keeps the fragment as its target. unbind nulls the same eight fields and the target, so each
 * binding can be unbound only once.
 */
package com.quarevio.xiaotaoxin.fragment.order;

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

public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  /**
   * Each lookup throws if the layout lacks the id or the view is not of the declared class; the
   * string names the field in that message. float_action_bar and data_layout are bound here as
   * well, so the layout must contain them.
   */
  @UiThread
  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment is released before its fields are cleared, which leaves it with null views
    // after onDestroyView.
    target.refushRecycle = null;
    target.dataNetErrorImage = null;
    target.dataNetErrorLayout = null;
    target.dataEmptyText = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
