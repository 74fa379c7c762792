/*
 * Binds PlatformActivity's views to its fields and later clears them. The constructor resolves
 * each required view by id under a root view and assigns it, cast to its declared type, to the
 * matching field. unbind() nulls the same fields and forgets the target. Construction must come
 * first, and unbind may run only once.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class PlatformActivity_ViewBinding implements Unbinder {
    private PlatformActivity target;

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target) {
        // Defaults the lookup root to the window's decor view, which contains the layout only
        // after the activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target, View source) {
        this.target = target;

        // Each call throws if the id is absent or the view has a different class; the quoted field
        // name is used in that message. The set of ids here must match the activity's @BindView
        // fields.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.imagePlatform = Utils.findRequiredViewAsType(source, R.id.image_platform, "field 'imagePlatform'", ImageView.class);
        target.platfromInputEdit = Utils.findRequiredViewAsType(source, R.id.platfrom_input_edit, "field 'platfromInputEdit'", EditText.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.platfrom0Recycle = Utils.findRequiredViewAsType(source, R.id.platfrom0_recycle, "field 'platfrom0Recycle'", XRecyclerView.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.refushBtn = Utils.findRequiredViewAsType(source, R.id.refush_btn, "field 'refushBtn'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformActivity target = this.target;
        // A second unbind finds target already null and throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Forgetting the target first is what arms the guard above for later calls.
        this.target = null;

        // Nulling each field lets the views be collected even while the activity object is still
        // referenced.
        target.progressBar = null;
        target.loadDataLayout = null;
        target.title = null;
        target.actBack = null;
        target.button = null;
        target.imagePlatform = null;
        target.platfromInputEdit = null;
        target.searchBtn = null;
        target.platfrom0Recycle = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.refushBtn = null;
        target.noDataLayout = null;
    }
}
