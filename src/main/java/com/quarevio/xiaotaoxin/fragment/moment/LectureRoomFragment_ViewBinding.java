/*
 * Binds the eight @BindView fields of LectureRoomFragment to views under a source view and clears
 * them again. The constructor finds each id and casts the view to its field's type, so a missing
 * or mistyped view fails here rather than later in the fragment. unbind nulls every field and
 * drops target, and that null target marks the binding as used up.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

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

public class LectureRoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks it to detect a second
   * call.
   */
  private LectureRoomFragment target;

  @UiThread
  public LectureRoomFragment_ViewBinding(LectureRoomFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has
    // another type.
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureRoomFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old view tree after its views are
    // gone.
    target.baseRecycleView = null;
    target.floatActionBar = null;
    target.dataLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
