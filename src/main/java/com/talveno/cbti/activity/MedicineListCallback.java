/*
 * Builds the medicine pager for MedicineActivity from a successful response. The "data" array in
 * result becomes medicines, and each entry gets a MedicineFragMent carrying a fixed height and its
 * brandid. The fragments then feed a MedicinePagerAdapter and the indicator. With no entries, the
 * three show layouts and the indicator are hidden and the empty text is shown. Other codes and
 * callbacks do nothing.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.MedicineFragMent;
import com.talveno.cbti.model.MedicineModel1;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 初始化回调
 */
class MedicineListCallback implements Callback {
    final MedicineActivity activity;

    MedicineListCallback(MedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleMedicineResult(result, code, (String) data);
    }

    public void handleMedicineResult(String result, String code, String dataJson) {
        if (code.equals("200")) {
            // The list is read from the raw result string under "data", not from the dataJson
            // argument.
            String data = JsonUtils.getSinglePara(result, "data");
            activity.medicines = JSONObject.parseArray(data, MedicineModel1.class);
            for (int i = 0; i < activity.medicines.size(); i++) {
                MedicineFragMent medicineFragMent = new MedicineFragMent();
                Bundle bundle = new Bundle();
                bundle.putString("height", "330");
                bundle.putString("brandid", activity.medicines.get(i).brandid);
                medicineFragMent.setArguments(bundle);
                // fragments is only appended to here, so a repeated call adds its pages after any
                // already present.
                activity.fragments.add(medicineFragMent);
            }
            //设置Viewpager
            activity.viewPager = (ViewPager) activity.findViewById(R.id.medicine_vp);
            if (activity.fragments.size() != 0) {
                // An offscreen limit equal to the page count keeps every page's fragment alive
                // while swiping; for example, 4 brands give a limit of 4.
                activity.viewPager.setOffscreenPageLimit(activity.fragments.size());
                activity.viewPager.setAdapter(new MedicinePagerAdapter(this, activity.getSupportFragmentManager()));
                // The indicator is set up only on this branch, after the pager has its adapter and
                // pages.
                activity.setupIndicator();
            } else {
                activity.medicineShowLayout1.setVisibility(View.GONE);
                activity.medicineShowLayout2.setVisibility(View.GONE);
                activity.medicineShowLayout3.setVisibility(View.GONE);
                activity.magicIndicator.setVisibility(View.GONE);
                activity.medicineShowText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
