/*
 * Handles a tap on a doctor in the ChoseDoctorRVAdapter list by building and showing a
 * confirmation dialog that names the doctor. The negative button gets BindCancelClickListener; the
 * positive one gets BindConfirmClickListener, which carries the tapped model so the save request
 * uses that doctor's id.
 */
package com.talveno.cbti.packagening.Activity;

import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.packagening.Adapter.ChoseDoctorRVAdapter;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

class DoctorSelectListener implements ChoseDoctorRVAdapter.OnDoctorClickListener {
    final ChoseHospitalActivity activity;
    DoctorSelectListener(ChoseHospitalActivity choseHospitalActivity) {
        this.activity = choseHospitalActivity;
    }
    @Override
    public void onItemClick(DoctorInfoModel model) {
        CommonAlertDialog dialog = new CommonAlertDialog(activity, 0).build()
                .setMessage("确定绑定\"" + model.getName() + "\"医生吗?")
                .setNegativeButton("取消", new BindCancelClickListener(this))
                .setPositiveButton("确定", new BindConfirmClickListener(this,model));
        dialog.show();
    
    }
}
