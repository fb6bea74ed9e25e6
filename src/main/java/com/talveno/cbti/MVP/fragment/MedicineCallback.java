/*
 * HTTP callback that rebuilds DoctorAdviceMedicineFragment's medication section from the server's
 * JSON. On success it stores the parsed YiZhuMedModel on the fragment and loads the doctor's
 * avatar. It then refills ll_medicine_record with either an empty-state view or one row per
 * medicine, and shows or hides the drug-video block. Finally it posts a badge count and a refresh
 * request over EventBus. onFinish stops the spinner on success and failure alike.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuMedModel;
import com.talveno.cbti.model.YizhuEvaluateModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.autoflowlayout.AutoFlowLayout;
import com.yanzhenjie.nohttp.rest.Response;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import de.greenrobot.event.EventBus;

class MedicineCallback implements Callback {
    final DoctorAdviceMedicineFragment fragment;

    MedicineCallback(DoctorAdviceMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        onMedicineLoaded(result, code, (String) data);
    }

    public void onMedicineLoaded(String result, String code, String data) {
        Gson gson = new Gson();
        fragment.medicineModel = gson.fromJson(data, YiZhuMedModel.class);
        // The avatar URL is read from doctorinfo, so a response without doctorinfo throws here,
        // before any row is rebuilt.
        com.bumptech.glide.Glide.with(fragment.getHostContext()).load(fragment.medicineModel.doctorinfo.doctorpic)
                .into(fragment.iv_doctor_avatar);

        // Clearing first makes each refresh replace the old rows instead of stacking new ones
        // under them.
        fragment.ll_medicine_record.removeAllViews();
        // For an empty list, show the add-medicine prompt with the server's tips text and keep the
        // all-records link visible. Otherwise the link is hidden.
        if (fragment.medicineModel.lists.size() == 0) {
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            View recordEmptyView = LayoutInflater.from(fragment.getHostContext()).inflate(R.layout.layout_advice_medicine_empty, null);
            RelativeLayout rl_add_medicine = (RelativeLayout) recordEmptyView.findViewById(R.id.rl_add_medicine);
            TextView tv_tips = (TextView) recordEmptyView.findViewById(R.id.tv_tips);
            tv_tips.setText(fragment.medicineModel.tips);
            rl_add_medicine.setOnClickListener(new AddMedicineClickListener(this));
            fragment.ll_medicine_record.addView(recordEmptyView);

            fragment.tv_all_medicine_record.setVisibility(View.VISIBLE);
        } else {
            fragment.tv_all_medicine_record.setVisibility(View.GONE);
            for (int i = 0; i < fragment.medicineModel.lists.size(); i++) {
                YiZhuMedModel.ListBean bean = fragment.medicineModel.lists.get(i);
                View recordLayout = LayoutInflater.from(fragment.getHostContext()).inflate(R.layout.item_doctor_advice_medicine, null);

                TextView tvMedicineTitle = (TextView) recordLayout.findViewById(R.id.tv_medicine_title);
                AutoFlowLayout autoFlowLayout = (AutoFlowLayout) recordLayout.findViewById(R.id.autoFlowLayout);

                tvMedicineTitle.setText(bean.brand);
                // Each row's tags come from that medicine's take list, shown through the
                // fragment's inner tag adapter.
                autoFlowLayout.setAdapter(fragment.new MedicineTagAdapter(fragment.medicineModel.lists.get(i).take));

                recordLayout.setOnClickListener(new RecordMedicineClickListener(this));
                fragment.ll_medicine_record.addView(recordLayout);
                // Separators go only between rows. For 3 medicines, lines follow rows 0 and 1,
                // giving 3 rows and 2 lines.
                if (i != fragment.medicineModel.lists.size() - 1) {
                    View lineView = new View(fragment.getHostContext());
                    lineView.setBackgroundColor(Color.parseColor("#EDEBF1"));
                    lineView.setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    UIUtil.dip2px(fragment.getHostContext(), 1.0)
                            )
                    );
                    fragment.ll_medicine_record.addView(lineView);
                }
            }
        }

        // The drug-video object is read from the raw JSON, not from the parsed model. An empty
        // result hides both the title and the content block.
        String drugVideoStr = JsonUtils.getSinglePara(data, "drugvideo");
        if (TextUtils.isEmpty(drugVideoStr)) {
            fragment.rl_today_medicine_title.setVisibility(View.GONE);
            fragment.rl_medicine_today.setVisibility(View.GONE);
        } else {
            fragment.rl_today_medicine_title.setVisibility(View.VISIBLE);
            fragment.rl_medicine_today.setVisibility(View.VISIBLE);

            String drugVideoTitleStr = JsonUtils.getSinglePara(drugVideoStr, "title");
            String drugVideoContentStr = JsonUtils.getSinglePara(drugVideoStr, "content");
            String drugVideoStatusStr = JsonUtils.getSinglePara(drugVideoStr, "status");
            fragment.tv_course_title.setText(drugVideoTitleStr);
            fragment.tv_course_sub_title.setText(drugVideoContentStr);
            // Status "Y" shows the selected icon and hides the badge dot. Any other value,
            // including empty, shows the plain icon and the dot.
            if ("Y".equals(drugVideoStatusStr)) {
                fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew1);
                fragment.badgeTextView.hiddenBadge();
            } else {
                fragment.iv_learn_status.setImageResource(R.mipmap.imgselectnew0);
                fragment.badgeTextView.showCirclePointBadge();
            }

            String extraJson = JsonUtils.getSinglePara(drugVideoStr, "extra");
            // extra is replaced only when a drug-video object is present. A response without one
            // leaves the earlier value in place.
            fragment.extra = new Gson().fromJson(extraJson, YizhuEvaluateModel.EvavideoBean.Extra.class);
        }

        // The badge event carries num tagged "medicine". The second event carries no payload and
        // asks listeners to refresh the advice fragment.
        EventBus.getDefault().post(new EventBusModel("badge", fragment.medicineModel.num, "medicine"));
        EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
    }

    @Override
    public void onFailed(int what, Response response) {
        // The literal 0 is Toast.LENGTH_SHORT. The exception message is shown centered on screen.
        xyz.bboylin.universaltoast.UniversalToast.makeText(fragment.getHostContext(),
                response.getException().getMessage(),
                0).setGravity(Gravity.CENTER, 0, 0).show();
    }

    @Override
    public void onFinish(int what) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart(int what) {

    }
}
