/*
 * Binds the comment screen's views to fields of PingLunActicity and clears them again.
 * Construction looks up each required view by id under a root view and stores it, cast to its
 * declared type, on the target. unbind() nulls the same fields and drops the target, so it must
 * come after construction and can run only once; a second call throws.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import lib.xrecyclerview.XRecyclerView;

public class PingLunActicity_ViewBinding implements Unbinder {
    private PingLunActicity target;

    @UiThread
    public PingLunActicity_ViewBinding(PingLunActicity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set before this runs or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PingLunActicity_ViewBinding(PingLunActicity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws if the id is not found or the view
        // is not of the given class, and the quoted text names the field in that error message.
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.refushRecycle = Utils.findRequiredViewAsType(source, R.id.refush_recycle, "field 'refushRecycle'", XRecyclerView.class);
        target.dataNetErrorImage = Utils.findRequiredViewAsType(source, R.id.data_net_error_image, "field 'dataNetErrorImage'", ImageView.class);
        target.dataEmptyText = Utils.findRequiredViewAsType(source, R.id.data_empty_text, "field 'dataEmptyText'", TextView.class);
        target.dataNetErrorLayout = Utils.findRequiredViewAsType(source, R.id.data_net_error_layout, "field 'dataNetErrorLayout'", LinearLayout.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", EditText.class);
        target.sendPingLun = Utils.findRequiredViewAsType(source, R.id.send_ping_lun, "field 'sendPingLun'", TextView.class);
        target.toPinglunInputLayout = Utils.findRequiredViewAsType(source, R.id.to_pinglun_input_layout, "field 'toPinglunInputLayout'", LinearLayout.class);
        target.pingLunAllLayout = Utils.findRequiredViewAsType(source, R.id.ping_lun_all_layout, "field 'pingLunAllLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PingLunActicity target = this.target;
        // The guard makes a repeated unbind fail loudly instead of silently nulling fields on an
        // activity it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields is what sends any later unbind() into
        // the guard above.
        this.target = null;

        target.actBack = null;
        target.title = null;
        target.button = null;
        target.refushRecycle = null;
        target.dataNetErrorImage = null;
        target.dataEmptyText = null;
        target.dataNetErrorLayout = null;
        target.inputEditText = null;
        target.sendPingLun = null;
        target.toPinglunInputLayout = null;
        target.pingLunAllLayout = null;
    }
}
