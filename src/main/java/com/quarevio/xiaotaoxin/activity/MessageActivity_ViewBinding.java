/*
 * Binds the ten view fields of a MessageActivity: header, loading panel, empty-state panel and
 * list. Each field is looked up by id in the given root, and unbind() nulls the same ten. Lookup
 * happens once, at construction, so views inflated later are not picked up. unbind() may run only
 * once.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // The id and the field share the spelling notify_poen and notifyPoen. Changing it means
    // changing the layout, this line and the null in unbind() together.
    target.notifyPoen = Utils.findRequiredViewAsType(source, R.id.notify_poen, "field 'notifyPoen'", TextView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.dataEmptyImage = Utils.findRequiredViewAsType(source, R.id.data_empty_image, "field 'dataEmptyImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.data_empty_layout, "field 'dataEmptyLayout'", LinearLayout.class);
    // The list is bound as the library's XRecyclerView class. The layout must use that class, or
    // this lookup throws.
    target.markRecycleView = Utils.findRequiredViewAsType(source, R.id.mark_recycle_view, "field 'markRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.notifyPoen = null;
    target.loadDataLayout = null;
    target.progressBar = null;
    target.dataEmptyImage = null;
    target.dataEmptyText = null;
    target.dataEmptyLayout = null;
    target.markRecycleView = null;
  }
}
