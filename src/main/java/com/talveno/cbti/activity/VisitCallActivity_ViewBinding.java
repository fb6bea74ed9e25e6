/*
 * Binds the slot-selection screen's ten views onto a VisitCallActivity and wires three clickable
 * views to its onViewClicked, in the ButterKnife generated-binding style. All three listeners
 * forward to the same method, which tells them apart by id: previous page, next page and the order
 * button. unbind clears the ten fields and detaches the three listeners. Because it dereferences
 * the stored views, unbind must follow the constructor and run only once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.viewpager.MyWrapViewPager;

public class VisitCallActivity_ViewBinding<T extends VisitCallActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove their listeners, which capture the target.
     */
    private View viewSelectedLeft;
    private View viewSelectedRight;
    private View viewRightOrder;

    @UiThread
    public VisitCallActivity_ViewBinding(T target, View source) {
        super(target, source);

        // A missing id or a view of another type makes the lookup throw at bind time, with the
        // quoted field name in the message. iv_doc_icon must be a MyImageView and
        // my_viewpager_date a MyWrapViewPager.
        target.iv_doc_icon = Utils.findRequiredViewAsType(source, R.id.iv_doc_icon, "field 'iv_doc_icon'", MyImageView.class);
        target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
        target.tv_doc_postitle = Utils.findRequiredViewAsType(source, R.id.tv_doc_postitle, "field 'tv_doc_postitle'", TextView.class);
        target.tv_doc_hospital = Utils.findRequiredViewAsType(source, R.id.tv_doc_hospital, "field 'tv_doc_hospital'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_remark = Utils.findRequiredViewAsType(source, R.id.tv_price_remark, "field 'tv_price_remark'", TextView.class);
        target.my_viewpager_date = Utils.findRequiredViewAsType(source, R.id.my_viewpager_date, "field 'my_viewpager_date'", MyWrapViewPager.class);
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        target.tv_phone_or_place = Utils.findRequiredViewAsType(source, R.id.tv_phone_or_place, "field 'tv_phone_or_place'", TextView.class);
        target.tv_yyxz = Utils.findRequiredViewAsType(source, R.id.tv_yyxz, "field 'tv_yyxz'", TextView.class);
        viewSelectedLeft = Utils.findRequiredView(source, R.id.rl_selected_left, "method 'onViewClicked'");
        // Debounced, so rapid repeated taps on the page arrows are collapsed rather than each one
        // moving the pager.
        viewSelectedLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSelectedRight = Utils.findRequiredView(source, R.id.rl_selected_right, "method 'onViewClicked'");
        viewSelectedRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Debouncing here also keeps a double tap on the order button from sending two
        // checkAppointment requests.
        viewRightOrder = Utils.findRequiredView(source, R.id.bt_right_order, "method 'onViewClicked'");
        viewRightOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind(), so the clearing below does not read this.target after the
        // base binding has unbound.
        VisitCallActivity target = (VisitCallActivity) this.target;

        super.unbind();

        target.iv_doc_icon = null;
        target.tv_doc_name = null;
        target.tv_doc_postitle = null;
        target.tv_doc_hospital = null;
        target.tv_price = null;
        target.tv_price_remark = null;
        target.my_viewpager_date = null;
        target.tv_phone_num = null;
        target.tv_phone_or_place = null;
        target.tv_yyxz = null;

        // Setting null drops each view's reference to the anonymous listener and, through it, to
        // the activity.
        viewSelectedLeft.setOnClickListener(null);
        viewSelectedLeft = null;
        viewSelectedRight.setOnClickListener(null);
        viewSelectedRight = null;
        viewRightOrder.setOnClickListener(null);
        viewRightOrder = null;
    }
}
