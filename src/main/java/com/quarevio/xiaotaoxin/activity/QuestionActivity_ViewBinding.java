/*
 * Binds six views of a QuestionActivity, looked up by id, into the activity's fields, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must already be set when it runs. unbind nulls the same fields and drops
 * the target, so it can run only once per binding.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the window decor view as the search root, so every id below is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", ExpandableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // this.target is nulled on the first call, so a second unbind finds null here and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actBack = null;
    target.title = null;
    target.button = null;
    target.questionList = null;
    target.progressBar = null;
    target.loadDataLayout = null;
  }
}
