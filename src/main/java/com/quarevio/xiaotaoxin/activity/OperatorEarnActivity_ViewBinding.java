/*
 * Looks up each annotated view of an OperatorEarnActivity by resource id, stores it in the
 * activity's matching field, and clears those fields again on unbind. The constructor does every
 * lookup at once, so the activity's content layout must already be in place when it runs. unbind
 * sets the fields back to null and refuses to run a second time.
 */
package com.quarevio.xiaotaoxin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

public class OperatorEarnActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private OperatorEarnActivity target;

    @UiThread
    public OperatorEarnActivity_ViewBinding(OperatorEarnActivity target) {
        // Searches from the window's decor view, so any view in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperatorEarnActivity_ViewBinding(OperatorEarnActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view found is not of the given class. A layout change that drops or retypes one of these
        // ids therefore fails at bind time, not later when the field is used.
        target.actBack = Utils.findRequiredViewAsType(source, R.id.act_back, "field 'actBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        target.thisMonthEarn = Utils.findRequiredViewAsType(source, R.id.this_month_earn, "field 'thisMonthEarn'", TextView.class);
        target.lastMonthEarn = Utils.findRequiredViewAsType(source, R.id.last_month_earn, "field 'lastMonthEarn'", TextView.class);
        target.earnVieapager = Utils.findRequiredViewAsType(source, R.id.earn_vieapager, "field 'earnVieapager'", ViewPager.class);
        target.thisPensionMoney = Utils.findRequiredViewAsType(source, R.id.this_pension_money, "field 'thisPensionMoney'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout, "field 'loadDataLayout'", RelativeLayout.class);
        target.pensionLayout = Utils.findRequiredViewAsType(source, R.id.pension_layout, "field 'pensionLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperatorEarnActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of the old layout.
        target.actBack = null;
        target.title = null;
        target.button = null;
        target.thisMonthEarn = null;
        target.lastMonthEarn = null;
        target.earnVieapager = null;
        target.thisPensionMoney = null;
        target.progressBar = null;
        target.loadDataLayout = null;
        target.pensionLayout = null;
    }
}
