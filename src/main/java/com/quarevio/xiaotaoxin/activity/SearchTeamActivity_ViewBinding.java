/*
 * Binds SearchTeamActivity's view fields by looking up each id under a root view, or under the
 * window's decor view if no root is given. unbind clears them again. A missing id or a view of
 * another class makes findRequiredViewAsType throw with the field's name in the message.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class SearchTeamActivity_ViewBinding implements Unbinder {
  private SearchTeamActivity target;

  @UiThread
  public SearchTeamActivity_ViewBinding(SearchTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeamActivity_ViewBinding(SearchTeamActivity target, View source) {
    this.target = target;

    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.searchTeamContent = Utils.findRequiredViewAsType(source, R.id.search_team_content, "field 'searchTeamContent'", EditText.class);
    target.searchTeamShow = Utils.findRequiredViewAsType(source, R.id.search_team_show, "field 'searchTeamShow'", TextView.class);
    target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeamActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; any callback that still uses these fields
    // gets null.
    target.actBack = null;
    target.searchTeamContent = null;
    target.searchTeamShow = null;
    target.baseRecycleView = null;
    target.noDataText = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
