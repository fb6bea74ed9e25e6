/*
 * Connects PhoneOrderDescActivity to its layout. The constructor looks up each view by id, casts
 * it and stores it in the matching field of the target. Three clickable views get listeners built
 * from this binding and the target, and they are kept in private fields. unbind runs the base
 * unbind, clears each view field the constructor set, then detaches those three listeners and
 * drops their references.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the activity type, so the same binding also fills the fields of any subclass of
 * PhoneOrderDescActivity.
 */
public class PhoneOrderDescActivity_ViewBinding<T extends PhoneOrderDescActivity>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PhoneOrderDescActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any of this class's views are looked up.
        super(target, source);

        // Reused for the three clickable views, which are found untyped first so one reference can
        // be cast into the field and also kept for listener removal.
        View view;
        // findRequiredViewAsType throws, with a message naming the field, when the id is absent
        // from source or the view has another type; the quoted text is used only for that message.
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'",
                ImageView.class);
        target.tvAppointState =
                Utils.findRequiredViewAsType(source, R.id.tv_appoint_state, "field 'tvAppointState'",
                        TextView.class);
        target.tvAppointDes =
                Utils.findRequiredViewAsType(source, R.id.tv_appoint_des, "field 'tvAppointDes'",
                        TextView.class);
        target.ivOpenToPay =
                Utils.findRequiredViewAsType(source, R.id.iv_open_to_pay, "field 'ivOpenToPay'",
                        ImageView.class);
        target.rlGoToPay = Utils.findRequiredViewAsType(source, R.id.rl_go_to_pay, "field 'rlGoToPay'",
                ConstraintLayout.class);
        target.rcyMedicineDetail =
                Utils.findRequiredViewAsType(source, R.id.rcy_medicine_detail, "field 'rcyMedicineDetail'",
                        RecyclerView.class);
        view =
                Utils.findRequiredView(source, R.id.tv_medicine_delivery, "field 'tvMedicineDelivery' and method 'onViewClicked'");
        target.tvMedicineDelivery =
                Utils.castView(view, R.id.tv_medicine_delivery, "field 'tvMedicineDelivery'",
                        TextView.class);
        medicineDeliveryClickView = view;
        // The listener is given both this binding and the target activity.
        view.setOnClickListener(new PhoneOrderViewDeliveryClickListener(this, target));
        target.llMedicine = Utils.findRequiredViewAsType(source, R.id.ll_medicine, "field 'llMedicine'",LinearLayout.class);
        target.tvTvAppointTime =
                Utils.findRequiredViewAsType(source, R.id.tv_tv_appoint_time, "field 'tvTvAppointTime'",
                        TextView.class);
        target.tvAppointMoney =
                Utils.findRequiredViewAsType(source, R.id.tv_appoint_money, "field 'tvAppointMoney'",
                        TextView.class);
        target.ivDocIcon = Utils.findRequiredViewAsType(source, R.id.iv_doc_icon, "field 'ivDocIcon'",
                CircleImageView.class);
        target.tvDocName =
                Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
        target.tvDocPostitle =
                Utils.findRequiredViewAsType(source, R.id.tv_doc_postitle, "field 'tvDocPostitle'",
                        TextView.class);
        target.tvDocHospital =
                Utils.findRequiredViewAsType(source, R.id.tv_doc_hospital, "field 'tvDocHospital'",
                        TextView.class);
        target.tvMySymptom =
                Utils.findRequiredViewAsType(source, R.id.tv_my_symptom, "field 'tvMySymptom'",
                        TextView.class);
        target.tvSymptomDes =
                Utils.findRequiredViewAsType(source, R.id.tv_symptom_des, "field 'tvSymptomDes'",
                        TextView.class);
        target.rcyPhoto =
                Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'rcyPhoto'",
                        RecyclerView.class);
        target.llPhoto =
                Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        view =
                Utils.findRequiredView(source, R.id.bt_phone_cancel_order, "field 'btPhoneCancelOrder' and method 'onViewClicked'");
        target.btPhoneCancelOrder =
                Utils.castView(view, R.id.bt_phone_cancel_order, "field 'btPhoneCancelOrder'", Button.class);
        cancelOrderClickView = view;
        // Like the delivery link, the cancel button is kept in a field so unbind can detach this
        // listener.
        view.setOnClickListener(new PhoneOrderViewCancelClickListener(this, target));
        target.tvOrderDes =
                Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tvOrderDes'",
                        TextView.class);
        target.llCancelOrder =
                Utils.findRequiredViewAsType(source, R.id.ll_cancel_order, "field 'llCancelOrder'",
                        LinearLayout.class);
        view =
                Utils.findRequiredView(source, R.id.btn_pay_confirm, "field 'btnPayConfirm' and method 'onViewClicked'");
        target.btnPayConfirm =
                Utils.castView(view, R.id.btn_pay_confirm, "field 'btnPayConfirm'", Button.class);
        payConfirmClickView = view;
        view.setOnClickListener(new PhoneOrderViewPayConfirmClickListener(this, target));
        target.llConfirmPayMedicine =
                Utils.findRequiredViewAsType(source, R.id.ll_confirm_pay_medicine, "field 'llConfirmPayMedicine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind(), so the clearing below still has the activity
        // whatever the base does to its own target field.
        T target = this.target;
        super.unbind();

        // With these fields nulled the activity holds no views from this layout, and any later use
        // of them raises NullPointerException.
        target.ivState = null;
        target.tvAppointState = null;
        target.tvAppointDes = null;
        target.ivOpenToPay = null;
        target.rlGoToPay = null;
        target.rcyMedicineDetail = null;
        target.tvMedicineDelivery = null;
        target.llMedicine = null;
        target.tvTvAppointTime = null;
        target.tvAppointMoney = null;
        target.ivDocIcon = null;
        target.tvDocName = null;
        target.tvDocPostitle = null;
        target.tvDocHospital = null;
        target.tvMySymptom = null;
        target.tvSymptomDes = null;
        target.rcyPhoto = null;
        target.llPhoto = null;
        target.btPhoneCancelOrder = null;
        target.tvOrderDes = null;
        target.llCancelOrder = null;
        target.btnPayConfirm = null;
        target.llConfirmPayMedicine = null;

        // Listeners are removed before the references are dropped, because after that these views
        // could no longer be reached from here.
        medicineDeliveryClickView.setOnClickListener(null);
        medicineDeliveryClickView = null;
        cancelOrderClickView.setOnClickListener(null);
        cancelOrderClickView = null;
        payConfirmClickView.setOnClickListener(null);
        payConfirmClickView = null;
    }

    /**
     * Set only by the constructor and cleared by unbind; they are the three views that received
     * click listeners.
     */
    private View medicineDeliveryClickView;
    private View cancelOrderClickView;
    private View payConfirmClickView;
}
