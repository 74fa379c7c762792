/*
 * Connects the fields of a ShaiDanDetailActivity to the views in its layout and later disconnects
 * them. The constructor looks up each id under a root view, checks the view's type and stores it
 * in the matching activity field. unbind nulls every one of those fields and the stored target.
 * The binding is single-use: it has to be built once the content view exists, because any missing
 * id makes its lookup throw, and unbind may run only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;

public class ShaiDanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null once unbind has run, which is how a second unbind
     * is detected.
     */
    private ShaiDanDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so each id is searched for in the whole
     * view tree of the activity.
     */
    @UiThread
    public ShaiDanDetailActivity_ViewBinding(ShaiDanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so the same lookups can run on any view that contains
     * these ids.
     */
    @UiThread
    public ShaiDanDetailActivity_ViewBinding(ShaiDanDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error message; DetailViewPager and NoScrollListView
        // are checked the same way as the platform widgets.
        target.detailViewBanner = Utils.findRequiredViewAsType(source, R.id.detail_view_banner, "field 'detailViewBanner'", DetailViewPager.class);
        target.detailBackImage = Utils.findRequiredViewAsType(source, R.id.detail_back_image, "field 'detailBackImage'", ImageView.class);
        target.acImage = Utils.findRequiredViewAsType(source, R.id.ac_image, "field 'acImage'", ImageView.class);
        target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
        target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
        target.detailTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detailTime'", TextView.class);
        target.detailAllPinglun = Utils.findRequiredViewAsType(source, R.id.detail_all_pinglun, "field 'detailAllPinglun'", TextView.class);
        target.toSeeAll = Utils.findRequiredViewAsType(source, R.id.to_see_all, "field 'toSeeAll'", TextView.class);
        target.pinglunList = Utils.findRequiredViewAsType(source, R.id.pinglun_list, "field 'pinglunList'", NoScrollListView.class);
        target.seeAllSecond = Utils.findRequiredViewAsType(source, R.id.see_all_second, "field 'seeAllSecond'", TextView.class);
        target.goodImage = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'goodImage'", ImageView.class);
        target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
        target.goodQuan = Utils.findRequiredViewAsType(source, R.id.good_quan, "field 'goodQuan'", TextView.class);
        target.goodYongjin = Utils.findRequiredViewAsType(source, R.id.good_yongjin, "field 'goodYongjin'", TextView.class);
        target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
        target.goodSellPrice = Utils.findRequiredViewAsType(source, R.id.good_sell_price, "field 'goodSellPrice'", TextView.class);
        target.goodSellCount = Utils.findRequiredViewAsType(source, R.id.good_sell_count, "field 'goodSellCount'", TextView.class);
        target.aboutGood = Utils.findRequiredViewAsType(source, R.id.about_good, "field 'aboutGood'", RecyclerView.class);
        target.toPinglun = Utils.findRequiredViewAsType(source, R.id.to_pinglun, "field 'toPinglun'", TextView.class);
        target.toPinglunInputLayout = Utils.findRequiredViewAsType(source, R.id.to_pinglun_input_layout, "field 'toPinglunInputLayout'", LinearLayout.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", EditText.class);
        target.sendPingLun = Utils.findRequiredViewAsType(source, R.id.send_ping_lun, "field 'sendPingLun'", TextView.class);
        // goodTopLine is bound as a plain View with no type check, unlike the typed lookups around
        // it, so any view class under this id is accepted.
        target.goodTopLine = Utils.findRequiredView(source, R.id.good_top_line, "field 'goodTopLine'");
        target.goodTopTitle = Utils.findRequiredViewAsType(source, R.id.good_top_title, "field 'goodTopTitle'", TextView.class);
        target.goodContentLayout = Utils.findRequiredViewAsType(source, R.id.good_content_layout, "field 'goodContentLayout'", LinearLayout.class);
        target.acImageSecond = Utils.findRequiredViewAsType(source, R.id.ac_image_second, "field 'acImageSecond'", ImageView.class);
        target.allContentLayout = Utils.findRequiredViewAsType(source, R.id.all_content_layout, "field 'allContentLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Runs at most once per binding; CallSuper requires any subclass that overrides it to call
     * through to this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShaiDanDetailActivity target = this.target;
        // A second call finds target already null and throws instead of succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so from this point the binding no longer refers to the
        // activity.
        this.target = null;

        // Nulling each field drops the activity's references to its views; any code that reads
        // these fields after unbind sees null.
        target.detailViewBanner = null;
        target.detailBackImage = null;
        target.acImage = null;
        target.acName = null;
        target.detailTitle = null;
        target.detailContent = null;
        target.detailTime = null;
        target.detailAllPinglun = null;
        target.toSeeAll = null;
        target.pinglunList = null;
        target.seeAllSecond = null;
        target.goodImage = null;
        target.goodTitle = null;
        target.goodQuan = null;
        target.goodYongjin = null;
        target.goodPrice = null;
        target.goodSellPrice = null;
        target.goodSellCount = null;
        target.aboutGood = null;
        target.toPinglun = null;
        target.toPinglunInputLayout = null;
        target.inputEditText = null;
        target.sendPingLun = null;
        target.goodTopLine = null;
        target.goodTopTitle = null;
        target.goodContentLayout = null;
        target.acImageSecond = null;
        target.allContentLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
        target.scrollView = null;
    }
}
