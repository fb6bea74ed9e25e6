/*
 * Binds MedicineHistoryDescActivity's six result text views and attaches a click listener to each
 * of the six tappable rows. It keeps a reference to each row so that unbind can detach the
 * listener. Every lookup is required, so a missing id fails at bind time with the quoted field or
 * method name in the error. unbind clears the target's fields, then removes and drops each row's
 * listener.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicineHistoryDescActivity_ViewBinding<T extends MedicineHistoryDescActivity> extends BaseActivity_ViewBinding<T> {


    /**
     * Held only so unbind can remove the listener set on each row.
     */
    private View loseSleepView;
    private View eatMedicineView;
    private View historyView;
    private View familyHistoryView;
    private View snoringView;
    private View legView;

    @UiThread
    public MedicineHistoryDescActivity_ViewBinding(T target, View source) {
        super(target, source);
        // A required lookup with a type check: ButterKnife throws if the view is absent or is not
        // a TextView.
        target.tv_lose_sleep_result = Utils.findRequiredViewAsType(source, R.id.tv_lose_sleep_result,
                "field 'tv_lose_sleep_result'", TextView.class);
        target.tv_eat_medicine_result = Utils.findRequiredViewAsType(source, R.id.tv_eat_medicine_result,
                "field 'tv_eat_medicine_result'", TextView.class);
        target.tv_history_result = Utils.findRequiredViewAsType(source, R.id.tv_history_result,
                "field 'tv_history_result'", TextView.class);
        target.tv_family_history = Utils.findRequiredViewAsType(source, R.id.tv_family_history,
                "field 'tv_family_history'", TextView.class);
        target.tv_dh_result = Utils.findRequiredViewAsType(source, R.id.tv_dh_result, "field 'tv_dh_result'",
                TextView.class);
        target.tv_leg_result = Utils.findRequiredViewAsType(source, R.id.tv_leg_result, "field 'tv_leg_result'",
                TextView.class);

        // Rows are found as plain views, and the description names onViewClicked for the error
        // message if the id is missing. Each listener receives this binding and the target.
        loseSleepView = Utils.findRequiredView(source, R.id.ll_lose_sleep, "method 'onViewClicked'");
        loseSleepView.setOnClickListener(new DescLoseSleepClickListener(this, target));

        eatMedicineView = Utils.findRequiredView(source, R.id.ll_is_eat_medicine, "method 'onViewClicked'");
        eatMedicineView.setOnClickListener(new DescEatMedicineClickListener(this, target));

        historyView = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
        historyView.setOnClickListener(new DescHistoryClickListener(this, target));

        familyHistoryView = Utils.findRequiredView(source, R.id.ll_family_history, "method 'onViewClicked'");
        familyHistoryView.setOnClickListener(new DescFamilyHistoryClickListener(this, target));

        snoringView = Utils.findRequiredView(source, R.id.ll_is_dh, "method 'onViewClicked'");
        snoringView.setOnClickListener(new DescSnoringClickListener(this, target));

        legView = Utils.findRequiredView(source, R.id.ll_leg_s, "method 'onViewClicked'");
        legView.setOnClickListener(new DescLegClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the target's fields are still reachable
        // afterwards.
        T target = this.target;
        super.unbind();

        target.tv_lose_sleep_result = null;
        target.tv_eat_medicine_result = null;
        target.tv_history_result = null;
        target.tv_family_history = null;
        target.tv_dh_result = null;
        target.tv_leg_result = null;

        // Each listener holds the target, so it is removed before the row reference is dropped.
        loseSleepView.setOnClickListener(null);
        loseSleepView = null;
        eatMedicineView.setOnClickListener(null);
        eatMedicineView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        familyHistoryView.setOnClickListener(null);
        familyHistoryView = null;
        snoringView.setOnClickListener(null);
        snoringView = null;
        legView.setOnClickListener(null);
        legView = null;
    }
}
