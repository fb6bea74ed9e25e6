/*
 * Shows MedicalPatientAddressFragment for the revisit id taken from the launching Intent, under a
 * delivery-address title, and closes itself when a medicine payment succeeds.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.MVP.fragment.MedicalPatientAddressFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MedicalRevisitAddressActivity extends BaseActivity {
    private String revisitId;

    /**
     * The type argument is not stored; only the revisit id is passed on as the "revisitid" extra.
     */
    public static void start(Context context, String type, String recevisitId) {
        Intent intent = new Intent(context, MedicalRevisitAddressActivity.class);
        intent.putExtra("revisitid", recevisitId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_clinic_patient;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        revisitId = getIntent().getStringExtra("revisitid");
        setMyTitle("填写收货地址");
        MedicalPatientAddressFragment fragment = MedicalPatientAddressFragment.newInstance(revisitId);
        // 开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, fragment);
        // Commits even if state was already saved, at the cost of the transaction being lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * MedicalPaymentActivity posts this code after a medicine order is paid, which removes this
     * screen from the stack.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMedicinePaySuccess(EventBusModel model) {
        if ("patient_medicine_pay_success".equals(model.getCode())) {
            removeActivity(this);
        }
    }
}
