/*
 * Binds nine views of a ReleaseActivity by id. These are two RecyclerViews, two EditTexts, three
 * TextViews and two layouts. unbind nulls every one of them again. The one-argument constructor
 * searches the whole window, so it needs the content view set beforehand. The field assignments
 * happen in a fixed order, and the first missing or mistyped id throws, leaving the later fields
 * unset.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Passes the decor view as the root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // The class check is against the support-library RecyclerView. A view of another RecyclerView
    // class under this id would fail the check.
    target.chooseImageRecycle = Utils.findRequiredViewAsType(source, R.id.choose_image_recycle, "field 'chooseImageRecycle'", RecyclerView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    target.listenerInput = Utils.findRequiredViewAsType(source, R.id.listener_input, "field 'listenerInput'", TextView.class);
    target.goodReycle = Utils.findRequiredViewAsType(source, R.id.good_reycle, "field 'goodReycle'", RecyclerView.class);
    target.toSearchLayout = Utils.findRequiredViewAsType(source, R.id.to_search_layout, "field 'toSearchLayout'", LinearLayout.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    // The activity holds two EditText fields, titleInput and inputContent, and each is bound from
    // its own id.
    target.titleInput = Utils.findRequiredViewAsType(source, R.id.title_input, "field 'titleInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // Throws on a repeated unbind, because this.target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound so the activity no longer holds the views
    // after unbind.
    target.title = null;
    target.button = null;
    target.chooseImageRecycle = null;
    target.inputContent = null;
    target.listenerInput = null;
    target.goodReycle = null;
    target.toSearchLayout = null;
    target.actBack = null;
    target.titleInput = null;
  }
}
