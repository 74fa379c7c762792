/*
 * Binds the activity's view fields. The constructor looks up each id under a root view (by default
 * the window's decor view) and assigns it with a type check, and unbind sets every field back to
 * null. The binding keeps the activity in target until unbind.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;

public class CreateShareActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards.
     */
    private CreateShareActivity target;

    @UiThread
    public CreateShareActivity_ViewBinding(CreateShareActivity target) {
        // Uses the decor view as the root, so every id is searched in the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateShareActivity_ViewBinding(CreateShareActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is missing
        // under source or the view is not of the given class.
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.imageShowRecycle = Utils.findRequiredViewAsType(source, R.id.image_show_recycle, "field 'imageShowRecycle'", NoScrollGridView.class);
        target.xiaobianshuo = Utils.findRequiredViewAsType(source, R.id.xiaobianshuo, "field 'xiaobianshuo'", TextView.class);
        target.taokoulingAll = Utils.findRequiredViewAsType(source, R.id.taokouling_all, "field 'taokoulingAll'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.taoKouling = Utils.findRequiredViewAsType(source, R.id.tao_kouling, "field 'taoKouling'", TextView.class);
        target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateShareActivity target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.actBack = null;
        target.title = null;
        target.button = null;
        target.imageShowRecycle = null;
        target.xiaobianshuo = null;
        target.taokoulingAll = null;
        target.scrollView = null;
        target.taoKouling = null;
        target.shareImage = null;
        target.progressBar = null;
        target.loadDataLayout = null;
        target.rootView = null;
        target.yongjin = null;
    }
}
