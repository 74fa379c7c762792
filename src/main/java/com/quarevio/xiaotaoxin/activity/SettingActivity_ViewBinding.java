/*
 * Assigns each annotated view field of SettingActivity from a root view and nulls the fields again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. Each lookup requires a view of the stated type. unbind may run only
 * once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
    target.exitLogin = Utils.findRequiredViewAsType(source, R.id.exit_login, "field 'exitLogin'", TextView.class);
    target.taobaoShouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobaoShouquan'", TextView.class);
    target.weixinBound = Utils.findRequiredViewAsType(source, R.id.weixin_bound, "field 'weixinBound'", TextView.class);
    target.cacthSize = Utils.findRequiredViewAsType(source, R.id.cacth_size, "field 'cacthSize'", TextView.class);
    target.clearCatchLayout = Utils.findRequiredViewAsType(source, R.id.clear_catch_layout, "field 'clearCatchLayout'", RelativeLayout.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    target.taobaoShouquanLayout = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan_layout, "field 'taobaoShouquanLayout'", RelativeLayout.class);
    target.weixinBindLayout = Utils.findRequiredViewAsType(source, R.id.weixin_bind_layout, "field 'weixinBindLayout'", RelativeLayout.class);
    target.checkNewVersion = Utils.findRequiredViewAsType(source, R.id.check_new_version, "field 'checkNewVersion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to views after unbind.
    target.actBack = null;
    target.title = null;
    target.button = null;
    target.rlPush = null;
    target.exitLogin = null;
    target.taobaoShouquan = null;
    target.weixinBound = null;
    target.cacthSize = null;
    target.clearCatchLayout = null;
    target.versionCode = null;
    target.taobaoShouquanLayout = null;
    target.weixinBindLayout = null;
    target.checkNewVersion = null;
  }
}
