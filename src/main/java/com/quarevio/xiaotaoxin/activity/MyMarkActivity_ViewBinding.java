/*
 * Finds each @BindView widget of MyMarkActivity by id in the given root view and assigns it to the
 * activity's field, then nulls those fields on unbind. The constructor does all the binding at
 * once, so the layout must already be attached. unbind may be called once, and a second call
 * throws.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class MyMarkActivity_ViewBinding implements Unbinder {
  private MyMarkActivity target;

  @UiThread
  public MyMarkActivity_ViewBinding(MyMarkActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarkActivity_ViewBinding(MyMarkActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type. All nine ids must be in the layout.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.markRecycleView = Utils.findRequiredViewAsType(source, R.id.mark_recycle_view, "field 'markRecycleView'", XRecyclerView.class);
    target.dataEmptyImage = Utils.findRequiredViewAsType(source, R.id.data_empty_image, "field 'dataEmptyImage'", ImageView.class);
    target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
    target.dataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.data_empty_layout, "field 'dataEmptyLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarkActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.markRecycleView = null;
    target.dataEmptyImage = null;
    target.dataEmptyText = null;
    target.dataEmptyLayout = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
