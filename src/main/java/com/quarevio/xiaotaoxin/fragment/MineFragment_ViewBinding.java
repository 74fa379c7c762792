/*
 * Links the fragment's annotated view fields to the views with matching ids in an inflated layout,
 * and later releases them. The constructor looks up each id under source and casts the view to its
 * field's type; Utils.findRequiredViewAsType throws if a view is missing, naming the field in the
 * message. unbind sets every field back to null so the fragment holds no view references once its
 * view is gone, and it may succeed only once per binding.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

/**
 * One instance serves one inflated view; target links it to the fragment until unbind runs.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the guard in unbind depends on that.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each id here must match a @BindView annotation on MineFragment. A layout lacking any of
    // these views fails at this point instead of on the view's first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mineHeadImage = Utils.findRequiredViewAsType(source, R.id.mine_head_image, "field 'mineHeadImage'", ImageView.class);
    target.nickNameLogin = Utils.findRequiredViewAsType(source, R.id.nick_name_login, "field 'nickNameLogin'", TextView.class);
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    target.invertCode = Utils.findRequiredViewAsType(source, R.id.invert_code, "field 'invertCode'", TextView.class);
    target.copyInvertCode = Utils.findRequiredViewAsType(source, R.id.copy_invert_code, "field 'copyInvertCode'", TextView.class);
    target.isLoginState = Utils.findRequiredViewAsType(source, R.id.is_login_state, "field 'isLoginState'", RelativeLayout.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.canUseMoney = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'canUseMoney'", TextView.class);
    target.tixianBtn = Utils.findRequiredViewAsType(source, R.id.tixian_btn, "field 'tixianBtn'", TextView.class);
    target.thisDayGuanli = Utils.findRequiredViewAsType(source, R.id.this_day_guanli, "field 'thisDayGuanli'", TextView.class);
    target.currMonthMoney = Utils.findRequiredViewAsType(source, R.id.curr_month_money, "field 'currMonthMoney'", LinearLayout.class);
    target.todayYongjin = Utils.findRequiredViewAsType(source, R.id.today_yongjin, "field 'todayYongjin'", TextView.class);
    target.currDayMoney = Utils.findRequiredViewAsType(source, R.id.curr_day_money, "field 'currDayMoney'", LinearLayout.class);
    target.mineFansCount = Utils.findRequiredViewAsType(source, R.id.mine_fans_count, "field 'mineFansCount'", TextView.class);
    target.llMyFans = Utils.findRequiredViewAsType(source, R.id.ll_my_fans, "field 'llMyFans'", LinearLayout.class);
    target.userTypeShow = Utils.findRequiredViewAsType(source, R.id.user_type_show, "field 'userTypeShow'", TextView.class);
    target.mineIncome = Utils.findRequiredViewAsType(source, R.id.mine_income, "field 'mineIncome'", TextView.class);
    target.shouyiDetailBtn = Utils.findRequiredViewAsType(source, R.id.shouyi_detail_btn, "field 'shouyiDetailBtn'", TextView.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.inviteFriends = Utils.findRequiredViewAsType(source, R.id.invite_friends, "field 'inviteFriends'", TextView.class);
    target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.mineImageInvert = Utils.findRequiredViewAsType(source, R.id.mine_image_invert, "field 'mineImageInvert'", ImageView.class);
    target.notLoginBtn = Utils.findRequiredViewAsType(source, R.id.not_login_btn, "field 'notLoginBtn'", TextView.class);
    target.newTeacherBtn = Utils.findRequiredViewAsType(source, R.id.new_teacher_btn, "field 'newTeacherBtn'", TextView.class);
    target.carActBtn = Utils.findRequiredViewAsType(source, R.id.car_act_btn, "field 'carActBtn'", TextView.class);
    target.mineOrderBtn = Utils.findRequiredViewAsType(source, R.id.mine_order_btn, "field 'mineOrderBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws rather than silently nulling fields of an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding needs a line in
    // both places.
    target.title = null;
    target.mineHeadImage = null;
    target.nickNameLogin = null;
    target.vipState = null;
    target.invertCode = null;
    target.copyInvertCode = null;
    target.isLoginState = null;
    target.lable = null;
    target.canUseMoney = null;
    target.tixianBtn = null;
    target.thisDayGuanli = null;
    target.currMonthMoney = null;
    target.todayYongjin = null;
    target.currDayMoney = null;
    target.mineFansCount = null;
    target.llMyFans = null;
    target.userTypeShow = null;
    target.mineIncome = null;
    target.shouyiDetailBtn = null;
    target.mark = null;
    target.inviteFriends = null;
    target.custom = null;
    target.question = null;
    target.signBtn = null;
    target.headLayout = null;
    target.mineImageInvert = null;
    target.notLoginBtn = null;
    target.newTeacherBtn = null;
    target.carActBtn = null;
    target.mineOrderBtn = null;
  }
}
