/*
 * Butter Knife binding that fills the fragment's six annotated view fields from the inflated
 * layout and clears them again on unbind. Each lookup fails at bind time if the id is missing or
 * the view has another type, and the error names the field. The target reference is kept only
 * until unbind, which may be called once.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class ClassifySuperBrandFragment_ViewBinding implements Unbinder {
    private ClassifySuperBrandFragment target;

    @UiThread
    public ClassifySuperBrandFragment_ViewBinding(ClassifySuperBrandFragment target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message when this lookup fails.
        target.rv = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'rv'", RecyclerView.class);
        target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
        target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
        target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifySuperBrandFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, code that touches them, such as the visibility check in
        // setUserVisibleHint, must expect null.
        target.rv = null;
        target.dataNetErrorImage = null;
        target.dataEmptyText = null;
        target.dataNetErrorLayout = null;
        target.progressBar = null;
        target.loadDataLayout = null;
    }
}
