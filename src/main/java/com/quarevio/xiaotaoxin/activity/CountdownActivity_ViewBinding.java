/*
 * ButterKnife view binding for CountdownActivity. The constructor finds each annotated view by id
 * under the given root and assigns it to the activity's field. It also wires the back button to
 * the activity's onClick. unbind undoes this by clearing the fields and the click listener, and it
 * may run only once per binding.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class CountdownActivity_ViewBinding implements Unbinder {
  private CountdownActivity target;

  private View actBackView;

  @UiThread
  public CountdownActivity_ViewBinding(CountdownActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountdownActivity_ViewBinding(final CountdownActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException carrying this description if the id is not found under
    // source, so a layout without the back button fails at bind time.
    view = Utils.findRequiredView(source, R.id.act_back, "field 'actBack' and method 'onClick'");
    target.actBack = Utils.castView(view, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    // Kept so unbind can remove the click listener later.
    actBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one just handled, so a
    // burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.timeBuyRecycle = Utils.findRequiredViewAsType(source, R.id.time_buy_recycle, "field 'timeBuyRecycle'", RecyclerView.class);
    // spliteLine is declared as a plain View, so no typed lookup or cast is needed.
    target.spliteLine = Utils.findRequiredView(source, R.id.splite_line, "field 'spliteLine'");
    target.countdownVp = Utils.findRequiredViewAsType(source, R.id.countdown_vp, "field 'countdownVp'", ViewPager.class);
    target.hasDataLayout = Utils.findRequiredViewAsType(source, R.id.has_data_layout, "field 'hasDataLayout'", LinearLayout.class);
    target.dataEmptyImage = Utils.findRequiredViewAsType(source, R.id.data_empty_image, "field 'dataEmptyImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.data_empty_layout, "field 'dataEmptyLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountdownActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.timeBuyRecycle = null;
    target.spliteLine = null;
    target.countdownVp = null;
    target.hasDataLayout = null;
    target.dataEmptyImage = null;
    target.dataEmptyText = null;
    target.dataEmptyLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;

    // Removing the listener drops its reference back to the activity.
    actBackView.setOnClickListener(null);
    actBackView = null;
  }
}
