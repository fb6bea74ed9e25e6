/*
 * Binds the views of the result screen into fields of NowCallResultActivity, attaches click
 * listeners to four of its buttons, and undoes both in unbind. The constructor looks up each
 * required view in `source` by id and casts it to the widget type the field expects. Each clicked
 * view is also kept in a private field of this binding, because unbind needs it to detach the
 * listener. unbind runs the base unbind first, then nulls the target's fields, then clears the
 * listeners, so it expects a binding that finished construction.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class NowCallResultActivity_ViewBinding<T extends NowCallResultActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These four fields exist only so unbind can reach the clicked views again. Each one is set
     * once in the constructor and set to null in unbind.
     */
    private View cancelOrderView;
    private View askAgainView;
    private View askMoneyView;
    private View contactDoctorView;

    @UiThread
    public NowCallResultActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.ll_doc_accept = Utils.findRequiredViewAsType(source, R.id.ll_doc_accept, "field 'll_doc_accept'", LinearLayout.class);
        target.ll_cancel_order = Utils.findRequiredViewAsType(source, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
        target.ll_no_accept = Utils.findRequiredViewAsType(source, R.id.ll_no_accept, "field 'll_no_accept'", LinearLayout.class);
        target.ll_finish_order = Utils.findRequiredViewAsType(source, R.id.ll_finish_order, "field 'll_finish_order'", LinearLayout.class);
        target.ll_back_money = Utils.findRequiredViewAsType(source, R.id.ll_back_money, "field 'll_back_money'", LinearLayout.class);
        target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
        target.tv_doc_postitle = Utils.findRequiredViewAsType(source, R.id.tv_doc_postitle, "field 'tv_doc_postitle'", TextView.class);
        target.tv_d_name = Utils.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tv_d_name'", TextView.class);
        target.tv_d_postitle = Utils.findRequiredViewAsType(source, R.id.tv_d_postitle, "field 'tv_d_postitle'", TextView.class);
        target.tv_time_long = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tv_time_long'", TextView.class);
        target.iv_doc_head = Utils.findRequiredViewAsType(source, R.id.iv_doc_head, "field 'iv_doc_head'", ImageView.class);
        target.iv_doc_icon = Utils.findRequiredViewAsType(source, R.id.iv_doc_icon, "field 'iv_doc_icon'", ImageView.class);
        target.tv_phone_show_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_show_num, "field 'tv_phone_show_num'", TextView.class);
        View view;
        // bt_wait_cancel_order is both a field on the target and a click target. It is looked up
        // once as a plain View, which is then cast for the field and also gets the listener.
        view = Utils.findRequiredView(source, R.id.bt_wait_cancel_order, "field 'bt_wait_cancel_order' and method 'onViewClicked'");
        target.bt_wait_cancel_order = Utils.castView(view, R.id.bt_wait_cancel_order, "field 'bt_wait_cancel_order'", Button.class);
        cancelOrderView = view;
        // Each listener receives this binding and the target. The four buttons get four separate
        // listener classes, so each click is routed on its own.
        view.setOnClickListener(new NowCallResultDebounceClickListenerOne(this, target));
        target.tv_zhengzhuang = Utils.findRequiredViewAsType(source, R.id.tv_zhengzhuang, "field 'tv_zhengzhuang'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // The next three buttons only take clicks and have no field on the target. They are kept
        // in this binding alone.
        view = Utils.findRequiredView(source, R.id.bt_ask_again, "method 'onViewClicked'");
        askAgainView = view;
        view.setOnClickListener(new NowCallResultDebounceClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.bt_ask_money, "method 'onViewClicked'");
        askMoneyView = view;
        view.setOnClickListener(new NowCallResultDebounceClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.btn_contact_doctor, "method 'onViewClicked'");
        contactDoctorView = view;
        view.setOnClickListener(new NowCallResultDebounceClickListenerFour(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, so the fields below can
        // still be cleared through it afterwards.
        T target = this.target;
        super.unbind();

        target.ll_doc_accept = null;
        target.ll_cancel_order = null;
        target.ll_no_accept = null;
        target.ll_finish_order = null;
        target.ll_back_money = null;
        target.tv_doc_name = null;
        target.tv_doc_postitle = null;
        target.tv_d_name = null;
        target.tv_d_postitle = null;
        target.tv_time_long = null;
        target.iv_doc_head = null;
        target.iv_doc_icon = null;
        target.tv_phone_show_num = null;
        target.bt_wait_cancel_order = null;
        target.tv_zhengzhuang = null;
        target.tv_desc = null;

        // Listeners are removed before the references are dropped. Afterwards the views no longer
        // hold listener objects that point back at the target. Since these fields become null
        // here, unbind must be called at most once.
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        askAgainView.setOnClickListener(null);
        askAgainView = null;
        askMoneyView.setOnClickListener(null);
        askMoneyView = null;
        contactDoctorView.setOnClickListener(null);
        contactDoctorView = null;
    }
}
