/*
 * Connects TuiActivity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each id under the given root and casts it, failing with an exception
 * when a view is missing or has the wrong type. unbind nulls every field and can run only once.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;

public class TuiActivity_ViewBinding implements Unbinder {
  private TuiActivity target;

  @UiThread
  public TuiActivity_ViewBinding(TuiActivity target) {
    // Uses the window's decor view as root, so each id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiActivity_ViewBinding(TuiActivity target, View source) {
    // Kept so unbind can reach the activity; a null here is the sign that unbinding already
    // happened.
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actRight = Utils.findRequiredViewAsType(source, R.id.act_right, "field 'actRight'", RelativeLayout.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.huanYuanyin = Utils.findRequiredViewAsType(source, R.id.huan_yuanyin, "field 'huanYuanyin'", TextView.class);
    target.huanChanpin = Utils.findRequiredViewAsType(source, R.id.huan_chanpin, "field 'huanChanpin'", TextView.class);
    target.tuikuanJine = Utils.findRequiredViewAsType(source, R.id.tuikuan_jine, "field 'tuikuanJine'", TextView.class);
    target.tuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.tuikuan_shuoming, "field 'tuikuanShuoming'", EditText.class);
    target.pingzhengView = Utils.findRequiredViewAsType(source, R.id.pingzheng_view, "field 'pingzhengView'", NoScrollGridView.class);
    target.tijiaoHuanGoodBtn = Utils.findRequiredViewAsType(source, R.id.tijiao_huan_good_btn, "field 'tijiaoHuanGoodBtn'", TextView.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.tikunYuanyinLayout = Utils.findRequiredViewAsType(source, R.id.tikun_yuanyin_layout, "field 'tikunYuanyinLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiActivity target = this.target;
    // A second unbind stops here, because target is cleared just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field goes back to null so the activity no longer holds the views after unbinding.
    target.actBack = null;
    target.title = null;
    target.actRight = null;
    target.goodImg = null;
    target.huanYuanyin = null;
    target.huanChanpin = null;
    target.tuikuanJine = null;
    target.tuikuanShuoming = null;
    target.pingzhengView = null;
    target.tijiaoHuanGoodBtn = null;
    target.goodTitle = null;
    target.tikunYuanyinLayout = null;
  }
}
