/*
 * Looks up each widget of MyInfoActivity's screen by resource id and stores it in the matching
 * field of that activity, then clears those same fields when unbind is called. All binding happens
 * in the constructor, so the views must already be in the window when it runs. unbind is the only
 * later call and may be made only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found. The content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the message includes the quoted field description. A layout that drops or retypes any of
    // these twenty views therefore fails here rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.mineImageLayout = Utils.findRequiredViewAsType(source, R.id.mine_image_layout, "field 'mineImageLayout'", RelativeLayout.class);
    target.nickNameShow = Utils.findRequiredViewAsType(source, R.id.nick_name_show, "field 'nickNameShow'", TextView.class);
    target.nickNameLayout = Utils.findRequiredViewAsType(source, R.id.nick_name_layout, "field 'nickNameLayout'", RelativeLayout.class);
    target.mobileShow = Utils.findRequiredViewAsType(source, R.id.mobile_show, "field 'mobileShow'", TextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", TextView.class);
    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'alipayLayout'", RelativeLayout.class);
    target.taobaoAccount = Utils.findRequiredViewAsType(source, R.id.taobao_account, "field 'taobaoAccount'", TextView.class);
    target.taobaoLayout = Utils.findRequiredViewAsType(source, R.id.taobao_layout, "field 'taobaoLayout'", RelativeLayout.class);
    target.pushEnter = Utils.findRequiredViewAsType(source, R.id.push_enter, "field 'pushEnter'", TextView.class);
    target.clearCacheSize = Utils.findRequiredViewAsType(source, R.id.clear_cache_size, "field 'clearCacheSize'", TextView.class);
    target.clearCache = Utils.findRequiredViewAsType(source, R.id.clear_cache, "field 'clearCache'", RelativeLayout.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    target.checkNewLayout = Utils.findRequiredViewAsType(source, R.id.check_new_layout, "field 'checkNewLayout'", RelativeLayout.class);
    target.switchAccount = Utils.findRequiredViewAsType(source, R.id.switch_account, "field 'switchAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity. The local copy is used
    // for the resets below.
    this.target = null;

    // Dropping the view references lets the views be collected with the window. Code that touches
    // these fields after unbind sees null.
    target.title = null;
    target.actBack = null;
    target.button = null;
    target.imageRight = null;
    target.imageHead = null;
    target.mineImageLayout = null;
    target.nickNameShow = null;
    target.nickNameLayout = null;
    target.mobileShow = null;
    target.phoneLayout = null;
    target.alipayAccount = null;
    target.alipayLayout = null;
    target.taobaoAccount = null;
    target.taobaoLayout = null;
    target.pushEnter = null;
    target.clearCacheSize = null;
    target.clearCache = null;
    target.versionCode = null;
    target.checkNewLayout = null;
    target.switchAccount = null;
  }
}
