/*
 * Binds RecommendActivity's thirteen view fields through ButterKnife and routes taps on the back
 * layout to the activity's onClick. The constructors look up each id under the given root, or
 * under the window decor view by default, and assign the cast view to the activity. unbind
 * reverses this by nulling every field and detaching the back listener, and it may run only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View actBackViewRef;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The error message names both the field and the method because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.act_back, "field 'actBack' and method 'onClick'");
    target.actBack = Utils.castView(view, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    actBackViewRef = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", TextView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", RelativeLayout.class);
    target.selectSales = Utils.findRequiredViewAsType(source, R.id.select_sales, "field 'selectSales'", TextView.class);
    target.selectSalesLayout = Utils.findRequiredViewAsType(source, R.id.select_sales_layout, "field 'selectSalesLayout'", RelativeLayout.class);
    target.selectPrice = Utils.findRequiredViewAsType(source, R.id.select_price, "field 'selectPrice'", TextView.class);
    target.selectPriceLayout = Utils.findRequiredViewAsType(source, R.id.select_price_layout, "field 'selectPriceLayout'", RelativeLayout.class);
    target.recomTitleLayout = Utils.findRequiredViewAsType(source, R.id.recom_title_layout, "field 'recomTitleLayout'", LinearLayout.class);
    target.recommendVp = Utils.findRequiredViewAsType(source, R.id.recommend_vp, "field 'recommendVp'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.selectAll = null;
    target.selectAllLayout = null;
    target.selectSales = null;
    target.selectSalesLayout = null;
    target.selectPrice = null;
    target.selectPriceLayout = null;
    target.recomTitleLayout = null;
    target.recommendVp = null;
    target.progressBar = null;
    target.loadDataLayout = null;

    // Detaching the listener stops the view from holding a reference back to the activity through
    // it.
    actBackViewRef.setOnClickListener(null);
    actBackViewRef = null;
  }
}
