/*
 * Doctor list screen contract: shows either one flat list or two groups, recommended doctors and
 * the user's own, plus loading.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

public interface DoctorListView extends LifecycleOwner {
    void showDoctors(List<DoctorInfoModel> doctors);

    void showDoctorGroups(List<DoctorInfoModel> recommendedDoctors, List<DoctorInfoModel> myDoctors);

    void showLoading();
}
