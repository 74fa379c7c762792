/*
 * Finds the seven views OperatorManagerActicity reads, by resource id, and assigns them to its
 * fields. unbind nulls all seven again and may run only once per binding.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class OperatorManagerActicity_ViewBinding implements Unbinder {
    private OperatorManagerActicity target;

    @UiThread
    public OperatorManagerActicity_ViewBinding(OperatorManagerActicity target) {
        // Uses the window's decor view as the search root, so the whole content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperatorManagerActicity_ViewBinding(OperatorManagerActicity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different class. A layout edit that drops one of these ids fails here.
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.mineAllOperator = Utils.findRequiredViewAsType(source, R.id.mine_all_operator, "field 'mineAllOperator'", TextView.class);
        target.mineOperatorEarn = Utils.findRequiredViewAsType(source, R.id.mine_operator_earn, "field 'mineOperatorEarn'", TextView.class);
        target.settlementHistory = Utils.findRequiredViewAsType(source, R.id.settlement_history, "field 'settlementHistory'", TextView.class);
        target.customerSetting = Utils.findRequiredViewAsType(source, R.id.customer_setting, "field 'customerSetting'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperatorManagerActicity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds these views after unbinding.
        target.actBack = null;
        target.title = null;
        target.button = null;
        target.mineAllOperator = null;
        target.mineOperatorEarn = null;
        target.settlementHistory = null;
        target.customerSetting = null;
    }
}
