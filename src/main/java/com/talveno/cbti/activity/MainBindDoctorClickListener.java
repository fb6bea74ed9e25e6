/*
 * Confirm handler for the main screen's bind-doctor dialog. It reads the row chosen in
 * MedicalRecordDoctorAdapter2, and on a valid choice it posts the doctor id on EventBus under
 * "savedoctor". It then posts a general refresh event and hides the dialog. The adapter's
 * positions must index the same doctors list this listener holds.
 */
package com.talveno.cbti.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.Adapter.MedicalRecordDoctorAdapter2;

import java.util.List;

import de.greenrobot.event.EventBus;

class MainBindDoctorClickListener implements View.OnClickListener {

    final MainActivity activity;
    final MedicalRecordDoctorAdapter2 adapter;
    /**
     * Raw list of DoctorInfoModel items, in the same order as the adapter rows.
     */
    final List doctors;


    MainBindDoctorClickListener(MainActivity activity, MedicalRecordDoctorAdapter2 medicalrecorddoctoradapter2, List list) {
        this.activity = activity;
        adapter = medicalrecorddoctoradapter2;
        doctors = list;
    }

    @Override
    public void onClick(View view) {
        int selectposition = adapter.getSelectedPosition();
        // A position of -1 means no row is selected, so only a centered toast is shown and the
        // dialog stays open.
        if (selectposition == -1) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "至少要选择一个医生", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
        } else {
            // The selected position indexes the doctors list directly, for example position 2
            // sends the id of doctors.get(2).
            EventBus.getDefault().post(new EventBusModel("savedoctor", ((DoctorInfoModel)doctors.get(selectposition)).getDoctorid()));
            xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "绑定医生成功", 1).setGravity(Gravity.CENTER, 0, Toast.LENGTH_SHORT).showSuccess();
            // Posted after "savedoctor" so subscribers refresh once the new doctor has been
            // announced.
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
            activity.main_binddialog.setVisibility(View.GONE);
        }
    }
}
