/*
 * Binds the last-month earnings fragment's list, error image, message text and error layout to
 * views found by id under the given root. unbind() nulls them again. Each binding can be unbound
 * once. A second call throws because the target has already been cleared.
 */
package com.quarevio.xiaotaoxin.fragment.earn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class LastMonthEarnFragment_ViewBinding implements Unbinder {
  private LastMonthEarnFragment target;

  @UiThread
  public LastMonthEarnFragment_ViewBinding(LastMonthEarnFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view has another type.
    target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastMonthEarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of running twice.
    this.target = null;

    // The fragment's view fields are null from here on.
    target.refushRecycle = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
  }
}
