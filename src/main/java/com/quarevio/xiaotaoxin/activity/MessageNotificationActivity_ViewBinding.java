/*
 * Binds a MessageNotificationActivity's header, list, loading panel and network-error panel to its
 * fields by resource id. unbind() sets the same nine fields to null. Construct it after the layout
 * is set. A repeated unbind() throws, because target is cleared on the first call.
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

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  @UiThread
  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    // The decor view is searched, so every id must be in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // Required lookup: a missing refush_recycle id, or a view that is not an XRecyclerView, throws
    // and names the field.
    target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    // The error panel's image and text are separate fields, so the activity can swap both the
    // picture and the message.
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // This guard is why unbind() may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.refushRecycle = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
  }
}
