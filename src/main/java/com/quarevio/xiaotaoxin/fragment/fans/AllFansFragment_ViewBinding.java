/*
 * Binds AllFansFragment's view fields: the constructor looks up each id in the given root view and
 * assigns it to the matching field, and unbind sets them all back to null. ButterKnife.bind in
 * AllFansFragment.onCreateView returns an instance of this class, which becomes the fragment's
 * unbinder.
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

public class AllFansFragment_ViewBinding implements Unbinder {
  private AllFansFragment target;

  @UiThread
  public AllFansFragment_ViewBinding(AllFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view has another
    // type; the quoted field name is used in that error message.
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
    AllFansFragment target = this.target;
    // Clearing target first makes a second unbind fail at this check, and the binding stops
    // holding the fragment.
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
