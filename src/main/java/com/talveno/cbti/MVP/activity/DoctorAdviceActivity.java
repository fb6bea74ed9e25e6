/*
 * Opens the doctor-advice screen by placing MyDoctorAdviceNoDoctorFragment in its container. When
 * that fragment reports a bound doctor through DoctorAddListener, this screen opens
 * MyDoctorAdviceMissionActivity and closes itself.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Bundle;

import com.talveno.cbti.MVP.fragment.MyDoctorAdviceNoDoctorFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

public class DoctorAdviceActivity extends BaseActivity implements MyDoctorAdviceNoDoctorFragment.DoctorAddListener {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MyDoctorAdviceNoDoctorFragment()).commit();
        }
    }

    @Override
    protected void initView() {
        setMyTitle("我的医嘱");
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_doctor_advice;
    }

    @Override
    public void onDoctorBound() {
        // Finishing after starting the next screen means back from the mission screen does not
        // return here.
        startActivity(MyDoctorAdviceMissionActivity.class);
        finish();
    }
}
