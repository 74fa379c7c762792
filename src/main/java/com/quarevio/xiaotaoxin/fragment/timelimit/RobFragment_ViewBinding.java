/*
 * Looks up six views under a given root by resource id and stores each, cast to its declared type,
 * in the matching field of a RobFragment. The constructor must run before the fragment touches
 * those fields. unbind later sets the same six fields back to null. unbind clears the held target
 * first, so each binding object can be unbound once and a second call throws
 * IllegalStateException.
 */
package com.quarevio.xiaotaoxin.fragment.timelimit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class RobFragment_ViewBinding implements Unbinder {
  private RobFragment target;

  @UiThread
  public RobFragment_ViewBinding(RobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent or the view has another class,
    // and names the field in its message.
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecycleView = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.noDataImage = null;
    target.noDataLayout = null;
    target.noDataText = null;
  }
}
