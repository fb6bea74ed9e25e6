/*
 * Shows medicine delivery for one revisit by placing MedicalRevisitStep4Fragment, built from the
 * "revisitid" intent extra, into R.id.container. The title is set to "药品配送" (medicine delivery).
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.MVP.fragment.MedicalRevisitStep4Fragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

public class MedicineRevisitDeliveryActivity extends BaseActivity {
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_revisit_delivery;
    }

    @Override
    protected void initView() {
        setMyTitle("药品配送");

        // Without the extra this is null, and null is what the fragment receives.
        String revisitId = getIntent().getStringExtra("revisitid");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,MedicalRevisitStep4Fragment.newInstance(revisitId));
        // Allowing state loss lets the commit go ahead even after state was saved, but then it may
        // not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initHttpData() {

    }
}
