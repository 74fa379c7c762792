/*
 * Looks up the widgets of a SelfDetailActvity layout by id, stores them in the activity's fields
 * and later clears them again. Construction is the only place the fields are filled and unbind is
 * the only place they are emptied, so the pair brackets the time the activity may touch its views.
 * Every lookup is required, so a missing id or a view of the wrong class ends construction with an
 * exception rather than leaving a null field.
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
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.quarevio.xiaotaoxin.view.ObservableScrollView;
import com.quarevio.xiaotaoxin.view.bar.StatusBarView;

public class SelfDetailActvity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private SelfDetailActvity target;

  @UiThread
  public SelfDetailActvity_ViewBinding(SelfDetailActvity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfDetailActvity_ViewBinding(SelfDetailActvity target, View source) {
    this.target = target;

    // Each lookup finds the view under source by id and casts it to the given class; the quoted
    // text only names the field in the exception message if the view is absent.
    target.detailBanner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detailBanner'", DetailViewPager.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailYishou = Utils.findRequiredViewAsType(source, R.id.detail_yishou, "field 'detailYishou'", TextView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    target.detailShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'detailShare'", TextView.class);
    target.detailImgsList = Utils.findRequiredViewAsType(source, R.id.detail_imgs_list, "field 'detailImgsList'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StatusBarView.class);
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageView.class);
    target.shopCarImage = Utils.findRequiredViewAsType(source, R.id.shop_car_image, "field 'shopCarImage'", ImageView.class);
    target.detailHead = Utils.findRequiredViewAsType(source, R.id.detail_head, "field 'detailHead'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", RelativeLayout.class);
    // Only this field is fetched without a type check, so it is bound as a plain View.
    target.titleTopLayout = Utils.findRequiredView(source, R.id.title_top_layout, "field 'titleTopLayout'");
    target.addCarBtn = Utils.findRequiredViewAsType(source, R.id.add_car_btn, "field 'addCarBtn'", TextView.class);
    target.buyGoodBtn = Utils.findRequiredViewAsType(source, R.id.buy_good_btn, "field 'buyGoodBtn'", TextView.class);
    target.detailBottomLayout = Utils.findRequiredViewAsType(source, R.id.detail_bottom_layout, "field 'detailBottomLayout'", LinearLayout.class);
    target.yongjinMoney = Utils.findRequiredViewAsType(source, R.id.yongjin_money, "field 'yongjinMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfDetailActvity target = this.target;
    // A second call throws here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected even while the activity object itself is
    // still held.
    target.detailBanner = null;
    target.detailPrice = null;
    target.detailYishou = null;
    target.detailTitle = null;
    target.detailShare = null;
    target.detailImgsList = null;
    target.scrollView = null;
    target.stateView = null;
    target.detailBack = null;
    target.shopCarImage = null;
    target.detailHead = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.baseLayout = null;
    target.titleTopLayout = null;
    target.addCarBtn = null;
    target.buyGoodBtn = null;
    target.detailBottomLayout = null;
    target.yongjinMoney = null;
  }
}
