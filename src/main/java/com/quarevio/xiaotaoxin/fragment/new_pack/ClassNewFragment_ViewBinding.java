/*
 * Looks up the six views of a ClassNewFragment's layout by id and stores each, cast to its
 * expected type, into the matching fragment field. On unbind it nulls those fields again, so the
 * fragment holds no views after its layout is gone. The target field both links the two steps and
 * guards against clearing twice.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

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

public class ClassNewFragment_ViewBinding implements Unbinder {
  private ClassNewFragment target;

  @UiThread
  public ClassNewFragment_ViewBinding(ClassNewFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this constructor fail rather than leave the
    // field null.
    target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
    target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNewFragment target = this.target;
    // After the first unbind the target is null, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refushRecycle = null;
    target.dataNetErrorImage = null;
    target.dataEmptyText = null;
    target.dataNetErrorLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
