/*
 * Finds the seven views of the fans layout under a root view and stores them in the matching
 * fields of a DirectlyFansFragment. unbind later sets those fields back to null. The constructor
 * does every lookup at once, and unbind works only a single time.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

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

public class DirectlyFansFragment_ViewBinding implements Unbinder {
  private DirectlyFansFragment target;

  @UiThread
  public DirectlyFansFragment_ViewBinding(DirectlyFansFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted
    // field name goes into the error raised when a view is missing or has another type.
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.inviteFriend = Utils.findRequiredViewAsType(source, R.id.invite_friend, "field 'inviteFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectlyFansFragment target = this.target;
    // After a first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecycleView = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.inviteFriend = null;
  }
}
