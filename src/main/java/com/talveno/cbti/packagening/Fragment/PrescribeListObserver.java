package com.talveno.cbti.packagening.Fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * The refill (prescription) list of FragmentFZPY: on success the list, or the no-data view when it is
 * empty; the status comes from the fragment's view model.
 */
class PrescribeListObserver implements Observer {
    final FragmentFZPY fragment;

    PrescribeListObserver(FragmentFZPY fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object resource) {
        showPrescribes((List<PatientPrescribeListModel>) resource);
    }

    void showPrescribes(@Nullable List<PatientPrescribeListModel> models) {
        fragment.loadingDialog3.dismiss();
        if (fragment.viewModel.getListener() != Status.SUCCESS) {
            return;
        }
        if (CommentUtil.isEmpty(models)) {
            fragment.viewNoData.setVisibility(View.VISIBLE);
            fragment.recyclerview.setVisibility(View.GONE);
        } else {
            fragment.viewNoData.setVisibility(View.GONE);
            fragment.recyclerview.setVisibility(View.VISIBLE);
            fragment.showPrescribeList(models);
        }
    }
}
