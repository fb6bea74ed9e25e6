/*
 * Receives updates to the prescription list and shows either the list or an empty state. The
 * choice depends on the state from viewModel.getListener(), not on the list alone.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class DoctorPrescribeListObserver implements Observer {

    final DoctorPrescribeListFragment fragment;

    DoctorPrescribeListObserver(DoctorPrescribeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Unchecked cast: the observed values must be lists of DoctorPrescribeListModel.
        showPrescribeList((List<DoctorPrescribeListModel>) o);
    }

    public void showPrescribeList(@Nullable List<DoctorPrescribeListModel> list) {

        // Values other than FAILED and SUCCESS match no case and change nothing.
        switch (fragment.viewModel.getListener()) {

            case FAILED:

                fragment.showNoDataWithDelay();
                break;

            case SUCCESS:

                fragment.hideNoDataWithDelay();

                // A successful but empty or null list shows viewNoData instead of the recycler.
                if (CommentUtil.isEmpty(list)) {

                    fragment.viewNoData.setVisibility(View.VISIBLE);
                    fragment.recyclerview.setVisibility(View.GONE);

                } else {

                    fragment.viewNoData.setVisibility(View.GONE);
                    fragment.recyclerview.setVisibility(View.VISIBLE);

                    fragment.showPrescribeList(list);

                }

                break;
        }
    }
}
