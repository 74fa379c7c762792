/*
 * Binds the XRecyclerView with id empty_xrecycle into NYFragment.emptyXrecycle and nulls it on
 * unbind. Construction fails if the view is missing or of another class, and a second unbind
 * throws.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class NYFragment_ViewBinding implements Unbinder {
  private NYFragment target;

  @UiThread
  public NYFragment_ViewBinding(NYFragment target, View source) {
    this.target = target;

    target.emptyXrecycle = Utils.findRequiredViewAsType(source, R.id.empty_xrecycle, "field 'emptyXrecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NYFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyXrecycle = null;
  }
}
