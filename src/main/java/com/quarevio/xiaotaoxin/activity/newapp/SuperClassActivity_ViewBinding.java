/*
 * Looks up the widgets of a SuperClassActivity layout by id into the activity's fields and later
 * clears them. Every lookup is required and typed, so a missing id or a view of another class ends
 * construction with an exception. unbind empties all eight fields and throws if called a second
 * time.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class SuperClassActivity_ViewBinding implements Unbinder {
  private SuperClassActivity target;

  @UiThread
  public SuperClassActivity_ViewBinding(SuperClassActivity target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperClassActivity_ViewBinding(SuperClassActivity target, View source) {
    this.target = target;

    // The class passed with each id must match the field's declared type, so changing a widget in
    // the layout means changing it both here and in the activity.
    target.recycleLeft = Utils.findRequiredViewAsType(source, R.id.recycle_left, "field 'recycleLeft'", RecyclerView.class);
    target.recycleRight = Utils.findRequiredViewAsType(source, R.id.recycle_right, "field 'recycleRight'", GridView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.superClassHead = Utils.findRequiredViewAsType(source, R.id.super_class_head, "field 'superClassHead'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperClassActivity target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleLeft = null;
    target.recycleRight = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.superClassHead = null;
    target.title = null;
    target.actBack = null;
    target.button = null;
  }
}
