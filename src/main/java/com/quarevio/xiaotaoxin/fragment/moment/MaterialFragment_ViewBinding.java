/*
 * Connects a MaterialFragment to its inflated layout: the constructor finds eight views by id in
 * the given root and stores each, cast to its expected type, into a fragment field. unbind later
 * sets those same fields back to null. The binding keeps the fragment as its target between these
 * two calls, and clearing the target marks the binding as spent.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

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

public class MaterialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings were already
   * cleared.
   */
  private MaterialFragment target;

  @UiThread
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes construction fail
    // instead of leaving a null field.
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'dataEmptyText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment holds no views once its layout is gone.
    target.baseRecycleView = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.noDataImage = null;
    target.dataEmptyText = null;
    target.noDataLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
