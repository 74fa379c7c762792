/*
 * Butter Knife binding for the list fragment. The constructor looks up each annotated view id in
 * the inflated root and assigns it to the matching field. The unbind method later clears those
 * fields and the stored target. The binding must be built once the view exists, and it can be
 * unbound only once.
 */
package com.quarevio.xiaotaoxin.fragment.libao;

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

public class DefaultFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value means the bindings were already cleared.
     */
    private DefaultFragment target;

    @UiThread
    public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
        this.target = target;

        // Each lookup finds the id under the source view and casts it to the field's type. It
        // throws if the view is missing or has another type, and the quoted text names the field
        // in that error.
        target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
        target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
        target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
        target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
        target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultFragment target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call sees null and throws.
        this.target = null;

        // Nulling each field drops the fragment's references to views that belong to the destroyed
        // layout.
        target.refushRecycle = null;
        target.floatActionBar = null;
        target.dataLayout = null;
        target.dataNetErrorImage = null;
        target.dataEmptyText = null;
        target.dataNetErrorLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
    }
}
