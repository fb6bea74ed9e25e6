/*
 * Connects MedicineRemindTimeActivity's title bar, list and confirm button fields to the inflated
 * layout. It routes confirm clicks to a listener that holds this binding and the activity. unbind
 * nulls the fields and detaches that listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

public class MedicineRemindTimeActivity_ViewBinding
        <T extends MedicineRemindTimeActivity>
        extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can clear its click listener.
     */
    private View confirmView;

    @UiThread
    public MedicineRemindTimeActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        activity.titleMedicineRemind = Utils.findRequiredViewAsType(source,
                R.id.title_medicine_remind, "field 'titleMedicineRemind'",
                WhiteTitleBarViewWithLine.class);
        activity.recyclerview = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

        View view;
        // This fails if the layout lacks the id. The description string names the field and method
        // in that error message.
        view = Utils.findRequiredView(source, R.id.tv_confirm,
                "field 'tvConfirm' and method 'onViewClick'");
        activity.tvConfirm = Utils.castView(view, R.id.tv_confirm,
                "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new MedicineRemindTimeViewClickListener(this, activity));



    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so the fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.titleMedicineRemind = null;
        target.recyclerview = null;
        target.tvConfirm = null;

        // Removing the listener releases the binding and the activity from the button.
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
