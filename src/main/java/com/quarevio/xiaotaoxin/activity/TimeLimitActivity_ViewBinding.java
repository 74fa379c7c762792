/*
 * Binds eight views of a TimeLimitActivity by id and attaches a click listener to the back layout
 * that calls target.onClick(). The back view is also kept in its own field, so unbind can remove
 * that listener after nulling the activity's fields. Lookup starts at the window's decor view, so
 * the content view must be set before the binding is built, and unbind may run only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class TimeLimitActivity_ViewBinding implements Unbinder {
  private TimeLimitActivity target;

  /**
   * Holds the back view itself, not the activity field, so unbind can still reach it after
   * target.actBack is nulled.
   */
  private View actBackView;

  @UiThread
  public TimeLimitActivity_ViewBinding(TimeLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLimitActivity_ViewBinding(final TimeLimitActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up untyped and casts it separately, because the raw View is needed for the
    // listener. The message names both the field and the method for the error thrown on a missing
    // id.
    view = Utils.findRequiredView(source, R.id.act_back, "field 'actBack' and method 'onClick'");
    target.actBack = Utils.castView(view, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    actBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final parameter, since this.target is nulled by unbind. The
        // listener is removed in unbind, so it does not fire afterwards.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.limitLayout = Utils.findRequiredViewAsType(source, R.id.limit_layout, "field 'limitLayout'", XTabLayout.class);
    target.countdownVp = Utils.findRequiredViewAsType(source, R.id.countdown_vp, "field 'countdownVp'", ViewPager.class);
    target.hasDataLayout = Utils.findRequiredViewAsType(source, R.id.has_data_layout, "field 'hasDataLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.limitLayout = null;
    target.countdownVp = null;
    target.hasDataLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;

    // Removing the listener drops the view's reference to the anonymous class, and with it to the
    // activity.
    actBackView.setOnClickListener(null);
    actBackView = null;
  }
}
