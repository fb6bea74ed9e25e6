/*
 * Binds the customer-service screen's list and phone button into the activity, and attaches click
 * listeners to both the phone and online-service buttons. The online-service button has no field,
 * so it is looked up only to receive its listener. unbind() clears the two fields and detaches
 * both listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MyCustomServiceActivity_ViewBinding<T extends MyCustomServiceActivity> extends BaseActivity_ViewBinding<T> {

    private View phoneServiceClickView;
    private View onlineServiceClickView;

    @UiThread
    public MyCustomServiceActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_phone_service, "field 'btn_phone_service' and method 'onClickView'");
        // btn_phone_service is declared as a plain View, so it is stored without a cast.
        target.btn_phone_service = view;
        phoneServiceClickView = view;
        view.setOnClickListener(new CustomServiceFirstClickListener(this, target));
        // This is still a required lookup: the layout must contain btn_online_service even though
        // no field keeps it.
        view = Utils.findRequiredView(source, R.id.btn_online_service, "method 'onClickView'");
        onlineServiceClickView = view;
        view.setOnClickListener(new CustomServiceSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so that the clearing below goes through this local
        // reference.
        MyCustomServiceActivity target = (MyCustomServiceActivity) this.target;

        super.unbind();

        target.recycler_view = null;
        target.btn_phone_service = null;

        phoneServiceClickView.setOnClickListener(null);
        phoneServiceClickView = null;
        onlineServiceClickView.setOnClickListener(null);
        onlineServiceClickView = null;
    }
}
