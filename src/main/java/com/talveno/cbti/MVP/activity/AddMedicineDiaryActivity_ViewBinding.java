/*
 * Binds the views of AddMedicineDiaryActivity's layout into its fields, attaches click listeners
 * to twelve of them, and undoes both in unbind. The constructor looks up each id in the source
 * view. The findRequired and cast helpers fail with the quoted field description when a view is
 * missing or has the wrong type. Each clickable view is stored in a private field of this binding
 * and gets its own listener object, built from the binding and the target. unbind then uses those
 * stored views to detach the listeners. It must run after the layout that contains all these ids
 * has been inflated.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

/**
 * Declared on T so the binding also accepts subclasses of the activity.
 */
public class AddMedicineDiaryActivity_ViewBinding<T extends AddMedicineDiaryActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * The clickable views are kept so unbind can remove their listeners. The Row fields hold the
     * rl_* views and the Layout fields hold the ll_* views.
     */
    private View chooseMedicineView;
    private View morningRowView;
    private View morningLayoutView;
    private View nooningRowView;
    private View nooningLayoutView;
    private View eveningRowView;
    private View eveningLayoutView;
    private View nightRowView;
    private View nightLayoutView;
    private View noticeTimeView;
    private View confirmView;
    private View stopMedicineView;

    @UiThread
    public AddMedicineDiaryActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
        // One local is reused for every clickable view: it is found, cast into the target field,
        // stored in this binding's field, and then given its listener. Views that are not
        // clickable use findRequiredViewAsType in a single step.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_choose_medicine, "field 'llChooseMedicine' and method 'onViewClicked'");
        target.llChooseMedicine = Utils.castView(view, R.id.ll_choose_medicine, "field 'llChooseMedicine'", LinearLayout.class);
        chooseMedicineView = view;
        view.setOnClickListener(new ChooseMedicineClickListener(this, target));
        target.ivMorning = Utils.findRequiredViewAsType(source, R.id.iv_morning, "field 'ivMorning'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_morning, "field 'rlMorning' and method 'onViewClicked'");
        target.rlMorning = Utils.castView(view, R.id.rl_morning, "field 'rlMorning'", RelativeLayout.class);
        morningRowView = view;
        view.setOnClickListener(new MorningRowClickListener(this, target));
        target.tvMorningResult = Utils.findRequiredViewAsType(source, R.id.tv_morning_result, "field 'tvMorningResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_morning, "field 'llMorning' and method 'onViewClicked'");
        target.llMorning = Utils.castView(view, R.id.ll_morning, "field 'llMorning'", LinearLayout.class);
        morningLayoutView = view;
        view.setOnClickListener(new MorningLayoutClickListener(this, target));
        target.ivNooning = Utils.findRequiredViewAsType(source, R.id.iv_nooning, "field 'ivNooning'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_nooning, "field 'rlNooning' and method 'onViewClicked'");
        target.rlNooning = Utils.castView(view, R.id.rl_nooning, "field 'rlNooning'", RelativeLayout.class);
        nooningRowView = view;
        view.setOnClickListener(new NooningRowClickListener(this, target));
        target.tvNooningResult = Utils.findRequiredViewAsType(source, R.id.tv_nooning_result, "field 'tvNooningResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nooning, "field 'llNooning' and method 'onViewClicked'");
        target.llNooning = Utils.castView(view, R.id.ll_nooning, "field 'llNooning'", LinearLayout.class);
        nooningLayoutView = view;
        view.setOnClickListener(new NooningLayoutClickListener(this, target));
        target.ivEvening = Utils.findRequiredViewAsType(source, R.id.iv_evening, "field 'ivEvening'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_evening, "field 'rlEvening' and method 'onViewClicked'");
        target.rlEvening = Utils.castView(view, R.id.rl_evening, "field 'rlEvening'", RelativeLayout.class);
        eveningRowView = view;
        view.setOnClickListener(new EveningRowClickListener(this, target));
        target.tvEveningResult = Utils.findRequiredViewAsType(source, R.id.tv_evening_result, "field 'tvEveningResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_evening, "field 'llEvening' and method 'onViewClicked'");
        target.llEvening = Utils.castView(view, R.id.ll_evening, "field 'llEvening'", LinearLayout.class);
        eveningLayoutView = view;
        view.setOnClickListener(new EveningLayoutClickListener(this, target));
        target.ivNight = Utils.findRequiredViewAsType(source, R.id.iv_night, "field 'ivNight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_night, "field 'rlNight' and method 'onViewClicked'");
        target.rlNight = Utils.castView(view, R.id.rl_night, "field 'rlNight'", RelativeLayout.class);
        nightRowView = view;
        view.setOnClickListener(new NightRowClickListener(this, target));
        target.tvNightResult = Utils.findRequiredViewAsType(source, R.id.tv_night_result, "field 'tvNightResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_night, "field 'llNight' and method 'onViewClicked'");
        target.llNight = Utils.castView(view, R.id.ll_night, "field 'llNight'", LinearLayout.class);
        nightLayoutView = view;
        view.setOnClickListener(new NightLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_medicine_notice_time, "field 'tvMedicineNoticeTime' and method 'onViewClicked'");
        target.tvMedicineNoticeTime = Utils.castView(view, R.id.tv_medicine_notice_time, "field 'tvMedicineNoticeTime'", TextView.class);
        noticeTimeView = view;
        view.setOnClickListener(new MedicineNoticeTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_stop_medicine, "field 'tvStopMedicine' and method 'onViewClicked'");
        target.tvStopMedicine = Utils.castView(view, R.id.tv_stop_medicine, "field 'tvStopMedicine'", TextView.class);
        stopMedicineView = view;
        view.setOnClickListener(new StopMedicineClickListener(this, target));
        target.imgMedicineIcon = Utils.findRequiredViewAsType(source, R.id.img_medicine_icon, "field 'imgMedicineIcon'", ImageView.class);
        target.title_bar_white = Utils.findRequiredViewAsType(source, R.id.title_bar_white, "field 'title_bar_white'", WhiteTitleBarViewWithLine.class);
        target.llStopMedicine = Utils.findRequiredViewAsType(source, R.id.ll_stop_medicine, "field 'llStopMedicine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, and all the clearing below
        // goes through that local.
        AddMedicineDiaryActivity target = this.target;
        super.unbind();
        // With the fields nulled, the activity no longer holds the views; any later use of them in
        // the activity would hit null.
        target.tvMedicineName = null;
        target.llChooseMedicine = null;
        target.ivMorning = null;
        target.rlMorning = null;
        target.tvMorningResult = null;
        target.llMorning = null;
        target.ivNooning = null;
        target.rlNooning = null;
        target.tvNooningResult = null;
        target.llNooning = null;
        target.ivEvening = null;
        target.rlEvening = null;
        target.tvEveningResult = null;
        target.llEvening = null;
        target.ivNight = null;
        target.rlNight = null;
        target.tvNightResult = null;
        target.llNight = null;
        target.tvMedicineNoticeTime = null;
        target.tvConfirm = null;
        target.tvStopMedicine = null;
        target.imgMedicineIcon = null;
        target.title_bar_white = null;
        target.llStopMedicine = null;

        // Each listener is removed before the stored view is dropped, so the view no longer points
        // to the listener object, which holds this binding and the target.
        chooseMedicineView.setOnClickListener(null);
        chooseMedicineView = null;
        morningRowView.setOnClickListener(null);
        morningRowView = null;
        morningLayoutView.setOnClickListener(null);
        morningLayoutView = null;
        nooningRowView.setOnClickListener(null);
        nooningRowView = null;
        nooningLayoutView.setOnClickListener(null);
        nooningLayoutView = null;
        eveningRowView.setOnClickListener(null);
        eveningRowView = null;
        eveningLayoutView.setOnClickListener(null);
        eveningLayoutView = null;
        nightRowView.setOnClickListener(null);
        nightRowView = null;
        nightLayoutView.setOnClickListener(null);
        nightLayoutView = null;
        noticeTimeView.setOnClickListener(null);
        noticeTimeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        stopMedicineView.setOnClickListener(null);
        stopMedicineView = null;
    }
}
