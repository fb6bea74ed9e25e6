/*
 * Shows medication statistics (服药统计). initView looks up the summary text, three layouts and the
 * tab indicator by id, and initHttpData asks the server for the medicine list through
 * MedicineListCallback. setupIndicator turns the medicines list into tab titles on a
 * MagicIndicator and ties the indicator to viewPager, so it relies on medicines already being
 * filled.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MedicineModel1;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MedicineActivity extends BaseActivity {
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the medicines whose name fields become the indicator titles, in list order.
     */
    List<MedicineModel1> medicines = new ArrayList<>();

    MagicIndicator magicIndicator;
    LinearLayout medicineShowLayout1;
    LinearLayout medicineShowLayout2;
    LinearLayout medicineShowLayout3;
    TextView medicineShowText;
    ViewPager viewPager;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("服药统计");
        // These views are found by id here rather than bound by annotation, so each lookup must
        // match an id in activity_medicine.
        medicineShowText = (TextView) findViewById(R.id.medicine_show);
        medicineShowLayout1 = (LinearLayout) findViewById(R.id.medicine_show1);
        medicineShowLayout2 = (LinearLayout) findViewById(R.id.medicine_show2);
        medicineShowLayout3 = (LinearLayout) findViewById(R.id.medicine_show3);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator3);
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);

        Map<String, String> params = new HashMap<>();

        // The request carries an empty parameter map.
        httpUtils.request("https://backend.example/v3/patient/MedicineCount/queryMedList", params, new MedicineListCallback(this));
    }

    final void setupIndicator() {
        List<String> mTitleDataList = new ArrayList<>();
        // There is one title per medicine in the same order, so tab i matches medicines.get(i); an
        // empty list gives a navigator with no titles.
        for (int i = 0; i < medicines.size(); i++) {
            mTitleDataList.add(medicines.get(i).name);
        }

        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new MedicineTitleAdapter(this, mTitleDataList));
        magicIndicator.setNavigator(commonNavigator);

        // Passes page scrolling and selection on the pager through to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
