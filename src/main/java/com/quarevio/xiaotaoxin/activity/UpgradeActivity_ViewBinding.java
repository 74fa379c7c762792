/*
 * Binds the upgrade screen's views to UpgradeActivity fields and later releases them. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches any root view it is given. Each lookup by resource id must find a view of the stated
 * class. unbind clears every field the constructor set and can succeed only once per binding
 * object.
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

public class UpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks this binding as cleared.
   */
  private UpgradeActivity target;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // Uses the whole window as the search root, so the activity's content view must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source tree or the view has a
    // different class; the quoted field text only names the field in that error.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.fansOneText = Utils.findRequiredViewAsType(source, R.id.fans_one_text, "field 'fansOneText'", TextView.class);
    target.fansOneStatus = Utils.findRequiredViewAsType(source, R.id.fans_one_status, "field 'fansOneStatus'", TextView.class);
    target.fansOneCount = Utils.findRequiredViewAsType(source, R.id.fans_one_count, "field 'fansOneCount'", TextView.class);
    target.fansTwoText = Utils.findRequiredViewAsType(source, R.id.fans_two_text, "field 'fansTwoText'", TextView.class);
    target.fansTwoStatus = Utils.findRequiredViewAsType(source, R.id.fans_two_status, "field 'fansTwoStatus'", TextView.class);
    target.fansTwoCount = Utils.findRequiredViewAsType(source, R.id.fans_two_count, "field 'fansTwoCount'", TextView.class);
    target.fansThreeText = Utils.findRequiredViewAsType(source, R.id.fans_three_text, "field 'fansThreeText'", TextView.class);
    target.fansThreeStatus = Utils.findRequiredViewAsType(source, R.id.fans_three_status, "field 'fansThreeStatus'", TextView.class);
    target.fansThreeCount = Utils.findRequiredViewAsType(source, R.id.fans_three_count, "field 'fansThreeCount'", TextView.class);
    target.fansFourText = Utils.findRequiredViewAsType(source, R.id.fans_four_text, "field 'fansFourText'", TextView.class);
    target.fansFourStatus = Utils.findRequiredViewAsType(source, R.id.fans_four_status, "field 'fansFourStatus'", TextView.class);
    target.fansFourCount = Utils.findRequiredViewAsType(source, R.id.fans_four_count, "field 'fansFourCount'", TextView.class);
    // The four tier rows are bound as RelativeLayouts, separately from their text, status and
    // count views.
    target.fansOneLayout = Utils.findRequiredViewAsType(source, R.id.fans_one_layout, "field 'fansOneLayout'", RelativeLayout.class);
    target.fansTwoLayout = Utils.findRequiredViewAsType(source, R.id.fans_two_layout, "field 'fansTwoLayout'", RelativeLayout.class);
    target.fansThreeLayout = Utils.findRequiredViewAsType(source, R.id.fans_three_layout, "field 'fansThreeLayout'", RelativeLayout.class);
    target.fansFourLayout = Utils.findRequiredViewAsType(source, R.id.fans_four_layout, "field 'fansFourLayout'", RelativeLayout.class);
    target.toUpgradeThing = Utils.findRequiredViewAsType(source, R.id.to_upgrade_thing, "field 'toUpgradeThing'", TextView.class);
    target.upgradeLeft = Utils.findRequiredViewAsType(source, R.id.upgrade_left, "field 'upgradeLeft'", TextView.class);
    target.upgradeRight = Utils.findRequiredViewAsType(source, R.id.upgrade_right, "field 'upgradeRight'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the member is cleared first, so a second call sees null
    // and throws instead of clearing twice.
    UpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding views after unbinding; afterwards
    // the fields read as null.
    target.actBack = null;
    target.title = null;
    target.button = null;
    target.fansOneText = null;
    target.fansOneStatus = null;
    target.fansOneCount = null;
    target.fansTwoText = null;
    target.fansTwoStatus = null;
    target.fansTwoCount = null;
    target.fansThreeText = null;
    target.fansThreeStatus = null;
    target.fansThreeCount = null;
    target.fansFourText = null;
    target.fansFourStatus = null;
    target.fansFourCount = null;
    target.fansOneLayout = null;
    target.fansTwoLayout = null;
    target.fansThreeLayout = null;
    target.fansFourLayout = null;
    target.toUpgradeThing = null;
    target.upgradeLeft = null;
    target.upgradeRight = null;
  }
}
