/*
 * Resolves the nine views PensionActivity uses and writes them into its fields: the three
 * title-bar views, the list, the empty-state image, text and layout, the spinner and the loading
 * layout. unbind sets them back to null. The activity reads these fields in every presenter
 * callback, so binding must finish before the first response arrives.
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

public class PensionActivity_ViewBinding implements Unbinder {
    private PensionActivity target;

    @UiThread
    public PensionActivity_ViewBinding(PensionActivity target) {
        // Uses the window's decor view as the search root, covering the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PensionActivity_ViewBinding(PensionActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is
        // not of the requested class.
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        // The list must be an XRecyclerView from lib.xrecyclerview. A plain RecyclerView under
        // this id fails the type check at bind time.
        target.markRecycleView = Utils.findRequiredViewAsType(source, R.id.mark_recycle_view, "field 'markRecycleView'", XRecyclerView.class);
        target.dataEmptyImage = Utils.findRequiredViewAsType(source, R.id.data_empty_image, "field 'dataEmptyImage'", ImageView.class);
        target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
        target.dataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.data_empty_layout, "field 'dataEmptyLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PensionActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references leaves the activity holding none of these views after
        // unbinding.
        target.actBack = null;
        target.title = null;
        target.button = null;
        target.markRecycleView = null;
        target.dataEmptyImage = null;
        target.dataEmptyText = null;
        target.dataEmptyLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
    }
}
