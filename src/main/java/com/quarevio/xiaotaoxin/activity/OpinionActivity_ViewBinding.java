/*
 * Binds OpinionActivity's header views and feedback input by resource id, and nulls them in
 * unbind(). unbind() works once; a second call throws.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Searches the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // feed_content must be an EditText, or this required lookup throws and names the field.
    target.feedContent = Utils.findRequiredViewAsType(source, R.id.feed_content, "field 'feedContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.actBack = null;
    target.button = null;
    target.feedContent = null;
  }
}
