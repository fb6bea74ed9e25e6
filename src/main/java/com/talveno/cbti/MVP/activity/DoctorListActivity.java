/*
 * Hosts HospitalizeFragment with an immersive status bar and the base title bar hidden, placing
 * the fragment in the container each time initView runs.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.MVP.fragment.HospitalizeFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

//显示医生列表
public class DoctorListActivity extends BaseActivity {

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_doctor_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        hideTitleBar();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace is used instead of add, so any fragment already in the container is swapped out
        // rather than stacked.
        ft.replace(R.id.container,new HospitalizeFragment());
        ft.commit();
    }

    @Override
    protected void initHttpData() {
    }
}
