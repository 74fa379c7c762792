/*
 * Binds the views of a DetailActivity layout to the activity's fields and later releases them,
 * following Butter Knife's Unbinder contract. The one-argument constructor passes the window's
 * decor view to the two-argument one. That constructor looks up each view id under the given root
 * and assigns it to the matching target field. unbind is meant to run once, after binding. It
 * drops the stored target and then nulls every field bound by the constructor. The only state the
 * two methods share is the target reference.
 */
package com.quarevio.xiaotaoxin.activity;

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

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind. A null value afterwards marks the bindings as
   * cleared, and unbind checks for it.
   */
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be reached from it. The activity's content view must already be set, or the required lookups
    // below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same field assignments can search any view hierarchy that
   * contains these ids.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity whose fields were
    // filled.
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the view
    // is missing, Butter Knife throws and puts the quoted field name into the message. A layout
    // without one of these ids therefore fails here at bind time, not later with a null field.
    target.detailBanner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detailBanner'", DetailViewPager.class);
    target.quanHouPrice = Utils.findRequiredViewAsType(source, R.id.quan_hou_price, "field 'quanHouPrice'", TextView.class);
    target.tmPrice = Utils.findRequiredViewAsType(source, R.id.tm_price, "field 'tmPrice'", TextView.class);
    target.yongjinMoney = Utils.findRequiredViewAsType(source, R.id.yongjin_money, "field 'yongjinMoney'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.detailGoodContent = Utils.findRequiredViewAsType(source, R.id.detail_good_content, "field 'detailGoodContent'", TextView.class);
    target.copyTitle = Utils.findRequiredViewAsType(source, R.id.copy_title, "field 'copyTitle'", TextView.class);
    target.copyTitleLayout = Utils.findRequiredViewAsType(source, R.id.copy_title_layout, "field 'copyTitleLayout'", RelativeLayout.class);
    target.monthSell = Utils.findRequiredViewAsType(source, R.id.month_sell, "field 'monthSell'", TextView.class);
    target.vipFanli = Utils.findRequiredViewAsType(source, R.id.vip_fanli, "field 'vipFanli'", TextView.class);
    target.toVipUpgrade = Utils.findRequiredViewAsType(source, R.id.to_vip_upgrade, "field 'toVipUpgrade'", TextView.class);
    target.vipFanliLayout = Utils.findRequiredViewAsType(source, R.id.vip_fanli_layout, "field 'vipFanliLayout'", LinearLayout.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.nickShopName = Utils.findRequiredViewAsType(source, R.id.nick_shop_name, "field 'nickShopName'", TextView.class);
    target.xiaobianshuo = Utils.findRequiredViewAsType(source, R.id.xiaobianshuo, "field 'xiaobianshuo'", TextView.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.expand_image_view, "field 'expandImageView'", ImageView.class);
    target.detailDetailTitle = Utils.findRequiredViewAsType(source, R.id.detail_detail_title, "field 'detailDetailTitle'", LinearLayout.class);
    target.imageGoodLayout = Utils.findRequiredViewAsType(source, R.id.image_good_layout, "field 'imageGoodLayout'", LinearLayout.class);
    target.guestYouLike = Utils.findRequiredViewAsType(source, R.id.guest_you_like, "field 'guestYouLike'", TextView.class);
    target.detailRecycle = Utils.findRequiredViewAsType(source, R.id.detail_recycle, "field 'detailRecycle'", NoScrollListView.class);
    // This view is looked up without a type argument, so the field gets a plain View and no class
    // check applies.
    target.stateView = Utils.findRequiredView(source, R.id.state_view, "field 'stateView'");
    target.detailToCenter = Utils.findRequiredViewAsType(source, R.id.detail_to_center, "field 'detailToCenter'", TextView.class);
    target.detailToBaby = Utils.findRequiredViewAsType(source, R.id.detail_to_baby, "field 'detailToBaby'", TextView.class);
    target.detailToRecom = Utils.findRequiredViewAsType(source, R.id.detail_to_recom, "field 'detailToRecom'", TextView.class);
    target.headTitleBackLayout = Utils.findRequiredViewAsType(source, R.id.head_title_back_layout, "field 'headTitleBackLayout'", RelativeLayout.class);
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageView.class);
    target.shoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
    target.detailHead = Utils.findRequiredViewAsType(source, R.id.detail_head, "field 'detailHead'", LinearLayout.class);
    target.shareBtnLayout = Utils.findRequiredViewAsType(source, R.id.share_btn_layout, "field 'shareBtnLayout'", RelativeLayout.class);
    target.holdQuanText = Utils.findRequiredViewAsType(source, R.id.hold_quan_text, "field 'holdQuanText'", TextView.class);
    target.lingQuanLayout = Utils.findRequiredViewAsType(source, R.id.ling_quan_layout, "field 'lingQuanLayout'", RelativeLayout.class);
    target.detailBottomLayout = Utils.findRequiredViewAsType(source, R.id.detail_bottom_layout, "field 'detailBottomLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", RelativeLayout.class);
    // Each lookup is independent of the others. A new bound field needs a line here and a matching
    // null assignment in unbind.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
  }

  /**
   * Releases every view reference held by the activity's bound fields. After this the activity
   * should not touch those fields, since they are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. This is what makes any later call fail the check
    // above, even though the fields are reset through the local copy.
    this.target = null;

    // Mirrors the constructor one for one. A field left out here would keep its view referenced
    // after unbind.
    target.detailBanner = null;
    target.quanHouPrice = null;
    target.tmPrice = null;
    target.yongjinMoney = null;
    target.priceLayout = null;
    target.detailGoodContent = null;
    target.copyTitle = null;
    target.copyTitleLayout = null;
    target.monthSell = null;
    target.vipFanli = null;
    target.toVipUpgrade = null;
    target.vipFanliLayout = null;
    target.shopLogo = null;
    target.nickShopName = null;
    target.xiaobianshuo = null;
    target.expandImageView = null;
    target.detailDetailTitle = null;
    target.imageGoodLayout = null;
    target.guestYouLike = null;
    target.detailRecycle = null;
    target.stateView = null;
    target.detailToCenter = null;
    target.detailToBaby = null;
    target.detailToRecom = null;
    target.headTitleBackLayout = null;
    target.detailBack = null;
    target.shoucangImage = null;
    target.detailHead = null;
    target.shareBtnLayout = null;
    target.holdQuanText = null;
    target.lingQuanLayout = null;
    target.detailBottomLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.baseLayout = null;
    target.scrollView = null;
  }
}
