/*
 * Fills the activity's @BindView fields with views found under the window's decor view and clears
 * them again on unbind. It must run after the layout is set, because every lookup is required and
 * throws when its view is not found.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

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

public class SureOderActvity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SureOderActvity target;

  @UiThread
  public SureOderActvity_ViewBinding(SureOderActvity target) {
    // Searches the whole window, so the activity needs no separate root view to bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOderActvity_ViewBinding(SureOderActvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field that failed.
    target.baseTitleText = Utils.findRequiredViewAsType(source, R.id.base_title_text, "field 'baseTitleText'", TextView.class);
    target.baseTitleBack = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'baseTitleBack'", ImageView.class);
    target.baseTitleNext = Utils.findRequiredViewAsType(source, R.id.base_title_next, "field 'baseTitleNext'", TextView.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", RelativeLayout.class);
    target.addressInfoName = Utils.findRequiredViewAsType(source, R.id.address_info_name, "field 'addressInfoName'", TextView.class);
    target.addressInfoMobile = Utils.findRequiredViewAsType(source, R.id.address_info_mobile, "field 'addressInfoMobile'", TextView.class);
    target.addressInfoDis = Utils.findRequiredViewAsType(source, R.id.address_info_dis, "field 'addressInfoDis'", TextView.class);
    target.sureGoodsLayout = Utils.findRequiredViewAsType(source, R.id.sure_goods_layout, "field 'sureGoodsLayout'", LinearLayout.class);
    target.toJiesuanCount = Utils.findRequiredViewAsType(source, R.id.to_jiesuan_count, "field 'toJiesuanCount'", TextView.class);
    target.toJiesuanPrice = Utils.findRequiredViewAsType(source, R.id.to_jiesuan_price, "field 'toJiesuanPrice'", TextView.class);
    target.toTijaoBtn = Utils.findRequiredViewAsType(source, R.id.to_tijao_btn, "field 'toTijaoBtn'", TextView.class);
    target.addressInfoLayout = Utils.findRequiredViewAsType(source, R.id.address_info_layout, "field 'addressInfoLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOderActvity target = this.target;
    // A second unbind throws rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even while fields are still
    // being nulled.
    this.target = null;

    // Every bound field is set to null so the activity stops holding its views; any click handler
    // that reads them after this sees null.
    target.baseTitleText = null;
    target.baseTitleBack = null;
    target.baseTitleNext = null;
    target.addAddressLayout = null;
    target.addressInfoName = null;
    target.addressInfoMobile = null;
    target.addressInfoDis = null;
    target.sureGoodsLayout = null;
    target.toJiesuanCount = null;
    target.toJiesuanPrice = null;
    target.toTijaoBtn = null;
    target.addressInfoLayout = null;
    target.bottomLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
