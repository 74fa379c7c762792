/*
 * Looks up the eight views HotVersion2Fragment uses by id in the given root view and assigns them
 * to its fields. unbind clears them and forgets the fragment. The fragment's code reaches these
 * fields in initView, initData and the response callbacks, so binding must happen before those
 * run. After unbind, the fields are null until the fragment binds a new view.
 */
package com.quarevio.xiaotaoxin.fragment;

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

public class HotVersion2Fragment_ViewBinding implements Unbinder {
  private HotVersion2Fragment target;

  @UiThread
  public HotVersion2Fragment_ViewBinding(HotVersion2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name identifies which binding failed.
    target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVersion2Fragment target = this.target;
    // unbind may be called only once, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the old views. The scroll listener's empty check on
    // floatActionBar depends on this cleared value.
    target.refushRecycle = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
