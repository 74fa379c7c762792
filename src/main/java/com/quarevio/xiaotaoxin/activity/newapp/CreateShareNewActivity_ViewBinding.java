/*
 * Binds the share-creation activity's eight view fields to views under one root and clears them
 * again. The one-argument form uses the window's decor view, so it needs the layout to be set
 * already.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;

public class CreateShareNewActivity_ViewBinding implements Unbinder {
  private CreateShareNewActivity target;

  @UiThread
  public CreateShareNewActivity_ViewBinding(CreateShareNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShareNewActivity_ViewBinding(CreateShareNewActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // has another class. The lookup order does not matter, since each lookup sets only its own
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.imageShowRecycle = Utils.findRequiredViewAsType(source, R.id.image_show_recycle, "field 'imageShowRecycle'", NoScrollGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShareNewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws. The reference is dropped
    // before the eight fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.actBack = null;
    target.button = null;
    target.yongjin = null;
    target.imageShowRecycle = null;
    target.scrollView = null;
    target.shareImage = null;
    target.rootView = null;
  }
}
