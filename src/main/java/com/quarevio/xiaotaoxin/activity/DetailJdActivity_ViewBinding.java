/*
 * Connects DetailJdActivity's fields to the views in its window and later disconnects them, as a
 * Butter Knife Unbinder. The one-argument constructor passes the activity's decor view to the
 * two-argument constructor. That constructor finds each view by resource id under that root,
 * checks its class, and assigns it to the matching activity field. unbind() drops the activity
 * reference first and then nulls every bound field. Because of that order, a second call to
 * unbind() fails instead of clearing the fields again.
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

public class DetailJdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterward means the bindings are cleared.
   */
  private DetailJdActivity target;

  @UiThread
  public DetailJdActivity_ViewBinding(DetailJdActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found under it. This only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. Each lookup is required: a missing id, or a view of a different class
   * than requested, makes the call throw. The quoted field name is included in the error message
   * so the failing binding can be identified.
   */
  @UiThread
  public DetailJdActivity_ViewBinding(DetailJdActivity target, View source) {
    this.target = target;

    target.detailBanner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detailBanner'", DetailViewPager.class);
    target.quanHouPrice = Utils.findRequiredViewAsType(source, R.id.quan_hou_price, "field 'quanHouPrice'", TextView.class);
    target.tmPrice = Utils.findRequiredViewAsType(source, R.id.tm_price, "field 'tmPrice'", TextView.class);
    target.yongjinMoney = Utils.findRequiredViewAsType(source, R.id.yongjin_money, "field 'yongjinMoney'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.detailGoodContent = Utils.findRequiredViewAsType(source, R.id.detail_good_content, "field 'detailGoodContent'", TextView.class);
    target.copyTitle = Utils.findRequiredViewAsType(source, R.id.copy_title, "field 'copyTitle'", TextView.class);
    target.copyTitleLayout = Utils.findRequiredViewAsType(source, R.id.copy_title_layout, "field 'copyTitleLayout'", RelativeLayout.class);
    target.vipFanli = Utils.findRequiredViewAsType(source, R.id.vip_fanli, "field 'vipFanli'", TextView.class);
    target.toVipUpgrade = Utils.findRequiredViewAsType(source, R.id.to_vip_upgrade, "field 'toVipUpgrade'", TextView.class);
    target.vipFanliLayout = Utils.findRequiredViewAsType(source, R.id.vip_fanli_layout, "field 'vipFanliLayout'", LinearLayout.class);
    target.guestYouLike = Utils.findRequiredViewAsType(source, R.id.guest_you_like, "field 'guestYouLike'", TextView.class);
    target.detailRecycle = Utils.findRequiredViewAsType(source, R.id.detail_recycle, "field 'detailRecycle'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    // stateView is bound as a plain View with no class check, so the layout may use any view type
    // for this id.
    target.stateView = Utils.findRequiredView(source, R.id.state_view, "field 'stateView'");
    target.detailToBaby = Utils.findRequiredViewAsType(source, R.id.detail_to_baby, "field 'detailToBaby'", TextView.class);
    target.detailToRecom = Utils.findRequiredViewAsType(source, R.id.detail_to_recom, "field 'detailToRecom'", TextView.class);
    target.headTitleBackLayout = Utils.findRequiredViewAsType(source, R.id.head_title_back_layout, "field 'headTitleBackLayout'", RelativeLayout.class);
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageView.class);
    target.detailHead = Utils.findRequiredViewAsType(source, R.id.detail_head, "field 'detailHead'", LinearLayout.class);
    target.shareBtnLayout = Utils.findRequiredViewAsType(source, R.id.share_btn_layout, "field 'shareBtnLayout'", RelativeLayout.class);
    target.holdQuanText = Utils.findRequiredViewAsType(source, R.id.hold_quan_text, "field 'holdQuanText'", TextView.class);
    target.lingQuanLayout = Utils.findRequiredViewAsType(source, R.id.ling_quan_layout, "field 'lingQuanLayout'", RelativeLayout.class);
    target.detailBottomLayout = Utils.findRequiredViewAsType(source, R.id.detail_bottom_layout, "field 'detailBottomLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", RelativeLayout.class);
    target.platFromLogo = Utils.findRequiredViewAsType(source, R.id.plat_from_logo, "field 'platFromLogo'", ImageView.class);
    target.platFromName = Utils.findRequiredViewAsType(source, R.id.plat_from_name, "field 'platFromName'", TextView.class);
    target.detailJdCenter = Utils.findRequiredViewAsType(source, R.id.detail_jd_center, "field 'detailJdCenter'", TextView.class);
  }

  /**
   * Releases the view references so the views are no longer reachable through the activity after
   * teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailJdActivity target = this.target;
    // A second call lands here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that is interrupted partway still counts as
    // unbound.
    this.target = null;

    // Each field is set to null in the same set that the constructor assigned, so no bound view
    // stays referenced.
    target.detailBanner = null;
    target.quanHouPrice = null;
    target.tmPrice = null;
    target.yongjinMoney = null;
    target.priceLayout = null;
    target.detailGoodContent = null;
    target.copyTitle = null;
    target.copyTitleLayout = null;
    target.vipFanli = null;
    target.toVipUpgrade = null;
    target.vipFanliLayout = null;
    target.guestYouLike = null;
    target.detailRecycle = null;
    target.scrollView = null;
    target.stateView = null;
    target.detailToBaby = null;
    target.detailToRecom = null;
    target.headTitleBackLayout = null;
    target.detailBack = null;
    target.detailHead = null;
    target.shareBtnLayout = null;
    target.holdQuanText = null;
    target.lingQuanLayout = null;
    target.detailBottomLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.baseLayout = null;
    target.platFromLogo = null;
    target.platFromName = null;
    target.detailJdCenter = null;
  }
}
