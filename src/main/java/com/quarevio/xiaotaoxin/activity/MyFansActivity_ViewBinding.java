/*
 * Binds the twelve view fields of a MyFansActivity: header, tab strip with its pager, loading
 * panel and referrer panel. The constructor looks up each field by id, and unbind() clears the
 * same twelve so the activity no longer holds the views. Construct it after the layout is set.
 * Call unbind() once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // The decor view is the search root, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // The tab strip is the design-library TabLayout and the pager is a support ViewPager. The
    // layout must use these exact classes, or the lookups throw.
    target.fansTab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'fansTab'", TabLayout.class);
    target.fansVp = Utils.findRequiredViewAsType(source, R.id.fans_vp, "field 'fansVp'", ViewPager.class);
    target.fansInfo = Utils.findRequiredViewAsType(source, R.id.fans_info, "field 'fansInfo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    // The four tuijian views make up the referrer panel and are all required. If any one is
    // missing, the whole binding fails.
    target.tuijianPersonWx = Utils.findRequiredViewAsType(source, R.id.tuijian_person_wx, "field 'tuijianPersonWx'", TextView.class);
    target.tuijianWxCopy = Utils.findRequiredViewAsType(source, R.id.tuijian_wx_copy, "field 'tuijianWxCopy'", TextView.class);
    target.tuijianPersonImage = Utils.findRequiredViewAsType(source, R.id.tuijian_person_image, "field 'tuijianPersonImage'", ImageView.class);
    target.tuijianLayout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijianLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.fansTab = null;
    target.fansVp = null;
    target.fansInfo = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.tuijianPersonWx = null;
    target.tuijianWxCopy = null;
    target.tuijianPersonImage = null;
    target.tuijianLayout = null;
  }
}
