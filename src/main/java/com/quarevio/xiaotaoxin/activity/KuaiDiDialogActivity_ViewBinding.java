/*
 * ButterKnife binding for KuaiDiDialogActivity. The constructor looks up each required view by id
 * under the source view and assigns it to the matching field. findRequiredViewAsType throws when a
 * view is missing or has the wrong type, so the layout must contain all six ids. unbind nulls
 * every bound field and its own target reference, and a second unbind call throws
 * IllegalStateException.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class KuaiDiDialogActivity_ViewBinding implements Unbinder {
  private KuaiDiDialogActivity target;

  @UiThread
  public KuaiDiDialogActivity_ViewBinding(KuaiDiDialogActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuaiDiDialogActivity_ViewBinding(KuaiDiDialogActivity target, View source) {
    this.target = target;

    target.kuaidiSelectText = Utils.findRequiredViewAsType(source, R.id.kuaidi_select_text, "field 'kuaidiSelectText'", TextView.class);
    target.kuaidiSelectLayout = Utils.findRequiredViewAsType(source, R.id.kuaidi_select_layout, "field 'kuaidiSelectLayout'", LinearLayout.class);
    target.submitKuaidiBtn = Utils.findRequiredViewAsType(source, R.id.submit_kuaidi_btn, "field 'submitKuaidiBtn'", TextView.class);
    target.allBackGround = Utils.findRequiredViewAsType(source, R.id.all_back_ground, "field 'allBackGround'", RelativeLayout.class);
    target.inputOrderNum = Utils.findRequiredViewAsType(source, R.id.input_order_num, "field 'inputOrderNum'", EditText.class);
    target.bottomLayouts = Utils.findRequiredViewAsType(source, R.id.bottom_layouts, "field 'bottomLayouts'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuaiDiDialogActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the activity's view tree be collected after unbinding.
    target.kuaidiSelectText = null;
    target.kuaidiSelectLayout = null;
    target.submitKuaidiBtn = null;
    target.allBackGround = null;
    target.inputOrderNum = null;
    target.bottomLayouts = null;
  }
}
