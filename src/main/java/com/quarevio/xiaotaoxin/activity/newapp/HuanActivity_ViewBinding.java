/*
 * Binds the widgets of HuanActivity's layout into the activity's fields, and clears them again.
 * The constructor looks up each view by id in a source view and assigns it to the matching field.
 * unbind is called once when the screen goes away; it nulls every field and the held target, so
 * the binding stops holding the views and the activity.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;

public class HuanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it; unbind uses the null to
   * detect a second call.
   */
  private HuanActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs or the lookups fail.
   */
  @UiThread
  public HuanActivity_ViewBinding(HuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Reads views from source rather than from the activity, so any view tree that holds these ids
   * can be bound.
   */
  @UiThread
  public HuanActivity_ViewBinding(HuanActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The quoted field description goes into that error message.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actRight = Utils.findRequiredViewAsType(source, R.id.act_right, "field 'actRight'", RelativeLayout.class);
    target.huanChanpin = Utils.findRequiredViewAsType(source, R.id.huan_chanpin, "field 'huanChanpin'", TextView.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.huanYuanyin = Utils.findRequiredViewAsType(source, R.id.huan_yuanyin, "field 'huanYuanyin'", TextView.class);
    target.shouhuoAddress = Utils.findRequiredViewAsType(source, R.id.shouhuo_address, "field 'shouhuoAddress'", TextView.class);
    target.shouhuoName = Utils.findRequiredViewAsType(source, R.id.shouhuo_name, "field 'shouhuoName'", TextView.class);
    target.shouhuoMobile = Utils.findRequiredViewAsType(source, R.id.shouhuo_mobile, "field 'shouhuoMobile'", TextView.class);
    // The target class here is the app's NoScrollGridView, so the layout must use that exact
    // widget for this id.
    target.pingzhengView = Utils.findRequiredViewAsType(source, R.id.pingzheng_view, "field 'pingzhengView'", NoScrollGridView.class);
    target.questionMiaoshu = Utils.findRequiredViewAsType(source, R.id.question_miaoshu, "field 'questionMiaoshu'", EditText.class);
    target.tijiaoHuanGoodBtn = Utils.findRequiredViewAsType(source, R.id.tijiao_huan_good_btn, "field 'tijiaoHuanGoodBtn'", TextView.class);
  }

  /**
   * Must run only once per binding: a second call throws IllegalStateException because target is
   * already null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the activity even though
    // the field resets follow.
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.actRight = null;
    target.huanChanpin = null;
    target.goodTitle = null;
    target.goodImg = null;
    target.huanYuanyin = null;
    target.shouhuoAddress = null;
    target.shouhuoName = null;
    target.shouhuoMobile = null;
    target.pingzhengView = null;
    target.questionMiaoshu = null;
    target.tijiaoHuanGoodBtn = null;
  }
}
