/*
 * Binds HomeFragment's view fields to views in a layout, links taps on the search view to the
 * fragment's search method, and unbind undoes this. The constructor looks up each id in source and
 * fails if a required view is absent or of the wrong type. It keeps the search view so unbind can
 * detach the click listener. Unbind clears target first, so a second call throws.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import lib.xrecyclerview.XRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener the constructor sets on the search view.
   */
  private View view2131755467;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'search'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", TextView.class);
    view2131755467 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so one
    // tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", XRecyclerView.class);
    target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
    target.homeMessageImage = Utils.findRequiredViewAsType(source, R.id.home_message_image, "field 'homeMessageImage'", ImageView.class);
    target.messageCountShow = Utils.findRequiredViewAsType(source, R.id.message_count_show, "field 'messageCountShow'", TextView.class);
    target.homeMessageLayout = Utils.findRequiredViewAsType(source, R.id.home_message_layout, "field 'homeMessageLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.homeRv = null;
    target.floatActionBar = null;
    target.homeMessageImage = null;
    target.messageCountShow = null;
    target.homeMessageLayout = null;
    target.titleLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;

    // Removing the listener stops a later tap from calling search on a fragment whose view fields
    // are already null.
    view2131755467.setOnClickListener(null);
    view2131755467 = null;
  }
}
