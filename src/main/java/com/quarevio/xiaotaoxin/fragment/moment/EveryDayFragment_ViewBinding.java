/*
 * Butter Knife binding for the daily-moments fragment. The constructor finds each annotated view
 * id under the inflated root and assigns it, with a type check, to the fragment's field. unbind
 * clears those fields and the stored target. The binding is created after inflation and can be
 * unbound once.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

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

public class EveryDayFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EveryDayFragment target;

    @UiThread
    public EveryDayFragment_ViewBinding(EveryDayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type. The quoted string names the field in that error.
        target.baseRecycleView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'baseRecycleView'", XRecyclerView.class);
        target.floatActionBar = Utils.findRequiredViewAsType(source, R.id.float_action_bar, "field 'floatActionBar'", ImageView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EveryDayFragment target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a later call sees null even before the fields are reset.
        this.target = null;

        // Dropping the view references lets the fragment let go of views from a layout that is
        // being destroyed.
        target.baseRecycleView = null;
        target.floatActionBar = null;
        target.dataLayout = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.noDataLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
    }
}
