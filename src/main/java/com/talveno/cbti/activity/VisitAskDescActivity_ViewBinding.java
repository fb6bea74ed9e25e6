/*
 * Binds the visit-description screen's views and clicks onto a VisitAskDescActivity, in the
 * ButterKnife generated-binding style. The constructor looks up nine views by id and assigns them
 * to the target's fields. It then attaches debounced click listeners to two views, and both
 * forward to the target's onViewClicked, which gets the clicked view to tell them apart. unbind
 * reverses this by clearing the fields and detaching the listeners. Because unbind dereferences
 * the stored views, it must follow the constructor and run only once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class VisitAskDescActivity_ViewBinding<T extends VisitAskDescActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the listener, which captures target and would otherwise keep the
     * activity reachable from the view.
     */
    private View viewOpenInfo;
    private View viewConfirmOrder;

    @UiThread
    public VisitAskDescActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws at bind time if the id is missing from source or the view is of
        // another type; the quoted string names the field in that error.
        target.tv_phone_d_date = Utils.findRequiredViewAsType(source, R.id.tv_phone_d_date, "field 'tv_phone_d_date'", TextView.class);
        target.tv_phone__d_length = Utils.findRequiredViewAsType(source, R.id.tv_phone__d_length, "field 'tv_phone__d_length'", TextView.class);
        target.tv_phone_d_money = Utils.findRequiredViewAsType(source, R.id.tv_phone_d_money, "field 'tv_phone_d_money'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.tv_person_info = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tv_person_info'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ll_my_medical_book = Utils.findRequiredViewAsType(source, R.id.ll_my_medical_book, "field 'll_my_medical_book'", LinearLayout.class);
        target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
        target.tv_time_or_place = Utils.findRequiredViewAsType(source, R.id.tv_time_or_place, "field 'tv_time_or_place'", TextView.class);
        viewOpenInfo = Utils.findRequiredView(source, R.id.rl_open_info, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on one of these views reaches onViewClicked once.
        viewOpenInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewConfirmOrder = Utils.findRequiredView(source, R.id.bt_confirm_order, "method 'onViewClicked'");
        viewConfirmOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // read this.target after the base binding has unbound.
        VisitAskDescActivity target = (VisitAskDescActivity) this.target;

        super.unbind();

        target.tv_phone_d_date = null;
        target.tv_phone__d_length = null;
        target.tv_phone_d_money = null;
        target.flowLayout = null;
        target.tv_person_info = null;
        target.recyclerview = null;
        target.ll_my_medical_book = null;
        target.et_des = null;
        target.tv_time_or_place = null;

        // Setting null drops each view's reference to the anonymous listener and, through it, to
        // the activity.
        viewOpenInfo.setOnClickListener(null);
        viewOpenInfo = null;
        viewConfirmOrder.setOnClickListener(null);
        viewConfirmOrder = null;
    }
}
