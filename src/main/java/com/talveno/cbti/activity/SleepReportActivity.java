/*
 * Shows a new SleepReportFragment in the container under a fixed title; this screen requests no
 * data itself.
 */
package com.talveno.cbti.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.SleepReportFragment;

public class SleepReportActivity extends BaseActivity {

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("睡眠报告");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        SleepReportFragment fragment = new SleepReportFragment();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_report;
    }
}
