/*
 * Connects TBFragment's @BindView fields to the views of an inflated layout. The constructor looks
 * up each id under source and assigns the typed view to its field, and unbind sets the same seven
 * fields back to null so the fragment stops holding those views.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class TBFragment_ViewBinding implements Unbinder {
  private TBFragment target;

  @UiThread
  public TBFragment_ViewBinding(TBFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if an id is absent or
    // its view has another type, so the layout must contain all seven views with these types.
    target.selectSales = Utils.findRequiredViewAsType(source, R.id.select_sales, "field 'selectSales'", TextView.class);
    target.selectSalesLayout = Utils.findRequiredViewAsType(source, R.id.select_sales_layout, "field 'selectSalesLayout'", RelativeLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", TextView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", RelativeLayout.class);
    target.selectPrice = Utils.findRequiredViewAsType(source, R.id.select_price, "field 'selectPrice'", TextView.class);
    target.selectPriceLayout = Utils.findRequiredViewAsType(source, R.id.select_price_layout, "field 'selectPriceLayout'", RelativeLayout.class);
    target.tbContentViewpager = Utils.findRequiredViewAsType(source, R.id.tb_content_viewpager, "field 'tbContentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSales = null;
    target.selectSalesLayout = null;
    target.selectAll = null;
    target.selectAllLayout = null;
    target.selectPrice = null;
    target.selectPriceLayout = null;
    target.tbContentViewpager = null;
  }
}
