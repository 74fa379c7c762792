/*
 * Connects ClassFragment's @BindView fields to the views of its inflated layout. The constructor
 * looks up each of the six ids under source and assigns the typed view, and unbind nulls those
 * fields so the fragment stops holding the views.
 */
package com.quarevio.xiaotaoxin.fragment.classifty;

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

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
    // its view is of another type.
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecycleView = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
  }
}
