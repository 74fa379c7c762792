/*
 * Binds the nine view fields of an InviteActivity by resource id when constructed, and nulls them
 * all again in unbind(). Both constructors end in the two-argument one. The one-argument form
 * searches the activity's decor view. The two-argument form searches any view tree the caller
 * passes, which must contain every id listed.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.card.DiscreteScrollView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // The window's decor view holds the activity's content, so the layout must already be set or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // If any id is missing or has the wrong widget class, construction stops with an exception
    // that names the field. The fields after it stay unset.
    target.speedRecycleView = Utils.findRequiredViewAsType(source, R.id.speed_recycle_view, "field 'speedRecycleView'", DiscreteScrollView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.shareHaibao = Utils.findRequiredViewAsType(source, R.id.share_haibao, "field 'shareHaibao'", TextView.class);
    target.shareLianjie = Utils.findRequiredViewAsType(source, R.id.share_lianjie, "field 'shareLianjie'", TextView.class);
    target.inviteCodeShow = Utils.findRequiredViewAsType(source, R.id.invite_code_show, "field 'inviteCodeShow'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing target first means a repeated unbind() fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedRecycleView = null;
    target.actBack = null;
    target.title = null;
    target.button = null;
    target.rootView = null;
    target.shareHaibao = null;
    target.shareLianjie = null;
    target.inviteCodeShow = null;
    target.inviteCode = null;
  }
}
