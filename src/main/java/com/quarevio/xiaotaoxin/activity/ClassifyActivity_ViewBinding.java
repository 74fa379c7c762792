/*
 * ButterKnife Unbinder for ClassifyActivity. The constructor finds each @BindView field of the
 * activity by id inside a source view and assigns it, and unbind sets those same fields back to
 * null. Fields the activity fills in its own code, such as the section title TextViews, are not
 * touched here.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.doubel11Lay = Utils.findRequiredViewAsType(source, R.id.lay_double11_title, "field 'doubel11Lay'", RelativeLayout.class);
    target.doubel11Rv = Utils.findRequiredViewAsType(source, R.id.double11_rv, "field 'doubel11Rv'", RecyclerView.class);
    target.tianmaoLay = Utils.findRequiredViewAsType(source, R.id.lay_tianmao_title, "field 'tianmaoLay'", RelativeLayout.class);
    target.tianmaoRv = Utils.findRequiredViewAsType(source, R.id.tianmao_rv, "field 'tianmaoRv'", RecyclerView.class);
    target.brandLay = Utils.findRequiredViewAsType(source, R.id.lay_brand_title, "field 'brandLay'", RelativeLayout.class);
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRv'", RecyclerView.class);
    target.superBrandLay = Utils.findRequiredViewAsType(source, R.id.lay_super_brand_title, "field 'superBrandLay'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A binding can be cleared only once, because target is nulled before the fields; a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchBtn = null;
    target.scrollView = null;
    target.doubel11Lay = null;
    target.doubel11Rv = null;
    target.tianmaoLay = null;
    target.tianmaoRv = null;
    target.brandLay = null;
    target.brandRv = null;
    target.superBrandLay = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.loadDataLayout = null;
    target.title = null;
    target.actBack = null;
  }
}
