/*
 * LiveData observer for the revisit doctor screen's doctor list. It reads the all-doctor view
 * model's status, and on success it either warns that there is no doctor to choose or opens the
 * doctor picker; on failure it shows an error toast.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;

import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class MedicalRevisitDoctorListObserver implements android.arch.lifecycle.Observer {
    final MedicalRevisitDoctorActivity activity;

    MedicalRevisitDoctorListObserver(MedicalRevisitDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object list) {
        handleRevisitDoctorList((List<DoctorInfoModel>) list);
    }

    public void handleRevisitDoctorList(@Nullable final List<DoctorInfoModel> list) {
        // The list only decides which branch runs, because showSelectDoctorFragment takes no
        // argument; statuses other than SUCCESS and FAILED are ignored.
        switch (activity.allDoctorViewModel.getListener()) {
            case SUCCESS:
                if (CommentUtil.isEmpty(list)) {
                    activity.showToast("您没有可选择的医生");
                } else {
                    activity.showSelectDoctorFragment();
                }
            break;
            case FAILED:
                activity.showToast("获取医生信息失败");
            break;
        }


    }
}
