/*
 * Binds eight views of a ShaiDanActivity by id, among them an XTabLayout and a ViewPager, and
 * nulls them on unbind. The lookup starts at the window's decor view, so the content view must be
 * set first. The first id that is absent or of the wrong class throws, and the fields after it
 * stay unset. unbind may run only once.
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
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class ShaiDanActivity_ViewBinding implements Unbinder {
  private ShaiDanActivity target;

  @UiThread
  public ShaiDanActivity_ViewBinding(ShaiDanActivity target) {
    // Delegates with the decor view as root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiDanActivity_ViewBinding(ShaiDanActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The class check uses the app's own XTabLayout, so the layout must use that widget under this
    // id.
    target.shaidanLayout = Utils.findRequiredViewAsType(source, R.id.shaidan_layout, "field 'shaidanLayout'", XTabLayout.class);
    target.shaidanContent = Utils.findRequiredViewAsType(source, R.id.shaidan_content, "field 'shaidanContent'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // The field fabuZhongcao is bound from R.id.fabu_zhogncao. Renaming the id in the layout means
    // changing this line too.
    target.fabuZhongcao = Utils.findRequiredViewAsType(source, R.id.fabu_zhogncao, "field 'fabuZhongcao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShaiDanActivity target = this.target;
    // Guards against a second unbind, since this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.shaidanLayout = null;
    target.shaidanContent = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.button = null;
    target.fabuZhongcao = null;
  }
}
