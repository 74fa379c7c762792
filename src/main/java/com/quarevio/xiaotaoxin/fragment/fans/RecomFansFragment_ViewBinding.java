/*
 * Binds the seven views of the fans layout to a RecomFansFragment's fields and later clears them.
 * The lookups run in the constructor, and unbind drops the fragment reference before setting each
 * field to null.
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

public class RecomFansFragment_ViewBinding implements Unbinder {
  private RecomFansFragment target;

  @UiThread
  public RecomFansFragment_ViewBinding(RecomFansFragment target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the named class. The quoted text names the
    // field in the error raised if the view is absent or has another type.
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
    RecomFansFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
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
