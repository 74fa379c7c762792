/*
 * Connects the fields of a ShaiDanManagerActvitiy to the views in its layout and later disconnects
 * them. The constructor looks up each id under a root view, checks the view's type and stores it
 * in the activity; unbind nulls those fields and the stored target. A missing id or a view of the
 * wrong class makes the constructor throw, and a second unbind throws as well.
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

public class ShaiDanManagerActvitiy_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which marks the binding as used up.
     */
    private ShaiDanManagerActvitiy target;

    @UiThread
    public ShaiDanManagerActvitiy_ViewBinding(ShaiDanManagerActvitiy target) {
        // The decor view is the lookup root, so ids are found anywhere in the activity's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShaiDanManagerActvitiy_ViewBinding(ShaiDanManagerActvitiy target, View source) {
        this.target = target;

        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.managerRecycleView = Utils.findRequiredViewAsType(source, R.id.manager_recycle_view, "field 'managerRecycleView'", XRecyclerView.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.sendTie = Utils.findRequiredViewAsType(source, R.id.send_tie, "field 'sendTie'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShaiDanManagerActvitiy target = this.target;
        // Throws on a second call, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read as null until views are bound again.
        target.actBack = null;
        target.title = null;
        target.button = null;
        target.managerRecycleView = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.sendTie = null;
        target.noDataLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
    }
}
