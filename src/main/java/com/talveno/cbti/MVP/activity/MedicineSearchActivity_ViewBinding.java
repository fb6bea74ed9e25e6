/*
 * Connects MedicineSearchActivity's input, cancel button, result list and message fields to the
 * inflated layout. It routes cancel clicks to a listener that holds this binding and the activity.
 * unbind nulls the fields and detaches that listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MedicineSearchActivity_ViewBinding
        <T extends MedicineSearchActivity>
        extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can clear its click listener.
     */
    private View cancelView;

    @UiThread
    public MedicineSearchActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        activity.et_search = Utils.findRequiredViewAsType(source,
                R.id.et_search, "field 'et_search'", EditText.class);

        View view;
        // This fails if the layout lacks the id. The description string appears in that error
        // message.
        view = Utils.findRequiredView(source, R.id.rl_cancel,
                "field 'rl_cancel' and method 'onViewClicked'");
        activity.rl_cancel = Utils.castView(view, R.id.rl_cancel,
                "field 'rl_cancel'", RelativeLayout.class);
        cancelView = view;
        // Cancel clicks go to a listener object that holds both this binding and the activity.
        view.setOnClickListener(new MedicineSearchViewClickListener(this, activity));

        activity.recyclerview = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        activity.tv_search_result = Utils.findRequiredViewAsType(source,
                R.id.tv_search_result, "field 'tv_search_result'", TextView.class);

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so it is still available for nulling the fields.
        T target = this.target;
        super.unbind();

        target.et_search = null;
        target.rl_cancel = null;
        target.recyclerview = null;
        target.tv_search_result = null;

        // Detaching the listener stops the cancel view from keeping the binding and the activity
        // reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
