/*
 * ButterKnife binding for LiBaoFragment: the constructor finds seven views by id in the inflated
 * layout and assigns them to the fragment, and unbind clears them again. It must be built after
 * inflation and unbound only once.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.CustomViewPager;

public class LiBaoFragment_ViewBinding implements Unbinder {
  private LiBaoFragment target;

  @UiThread
  public LiBaoFragment_ViewBinding(LiBaoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout mismatch fails at bind time.
    target.libaoViewpager = Utils.findRequiredViewAsType(source, R.id.libao_viewpager, "field 'libaoViewpager'", CustomViewPager.class);
    target.defalutTextBtn = Utils.findRequiredViewAsType(source, R.id.defalut_text_btn, "field 'defalutTextBtn'", TextView.class);
    target.priceTextBtn = Utils.findRequiredViewAsType(source, R.id.price_text_btn, "field 'priceTextBtn'", TextView.class);
    target.priceLayoutBtn = Utils.findRequiredViewAsType(source, R.id.price_layout_btn, "field 'priceLayoutBtn'", LinearLayout.class);
    target.xlTextBtn = Utils.findRequiredViewAsType(source, R.id.xl_text_btn, "field 'xlTextBtn'", TextView.class);
    target.xlLayoutBtn = Utils.findRequiredViewAsType(source, R.id.xl_layout_btn, "field 'xlLayoutBtn'", LinearLayout.class);
    target.fenleiTextBtn = Utils.findRequiredViewAsType(source, R.id.fenlei_text_btn, "field 'fenleiTextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiBaoFragment target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libaoViewpager = null;
    target.defalutTextBtn = null;
    target.priceTextBtn = null;
    target.priceLayoutBtn = null;
    target.xlTextBtn = null;
    target.xlLayoutBtn = null;
    target.fenleiTextBtn = null;
  }
}
