/*
 * Binds SearchStepOneActivity's view fields: the constructor looks up each id under a root view
 * and assigns the result to the matching field, and unbind clears them again. With no root given,
 * the window's decor view is searched, so the content view must already be set.
 * findRequiredViewAsType throws when an id is missing or the view has another class, and the
 * message names the field.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class SearchStepOneActivity_ViewBinding implements Unbinder {
  private SearchStepOneActivity target;

  @UiThread
  public SearchStepOneActivity_ViewBinding(SearchStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStepOneActivity_ViewBinding(SearchStepOneActivity target, View source) {
    // Kept only so unbind can reach the fields; a null value marks the binding as already cleared.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.stepImage = Utils.findRequiredViewAsType(source, R.id.step_image, "field 'stepImage'", ImageView.class);
    target.stepInputEdit = Utils.findRequiredViewAsType(source, R.id.step_input_edit, "field 'stepInputEdit'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.step0Recycle = Utils.findRequiredViewAsType(source, R.id.step0_recycle, "field 'step0Recycle'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.xialaRelativeLayout = Utils.findRequiredViewAsType(source, R.id.xiala_relative_layout, "field 'xialaRelativeLayout'", RelativeLayout.class);
    target.platformShow = Utils.findRequiredViewAsType(source, R.id.platform_show, "field 'platformShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStepOneActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    // Drops the activity's references to the view tree; code that reads these fields afterwards
    // gets null.
    target.title = null;
    target.actBack = null;
    target.button = null;
    target.stepImage = null;
    target.stepInputEdit = null;
    target.searchBtn = null;
    target.step0Recycle = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.xialaRelativeLayout = null;
    target.platformShow = null;
  }
}
