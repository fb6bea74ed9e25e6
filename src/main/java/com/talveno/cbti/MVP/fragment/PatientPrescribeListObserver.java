/*
 * Shows either the prescription list or the no-data view when the observed list changes. The
 * outcome depends on the view model's listener status, read at callback time, not on the value
 * itself. On success, an empty list shows the no-data view and a non-empty one fills the list; on
 * failure, the no-data view is shown after a delay.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class PatientPrescribeListObserver implements Observer {
  final PatientPrescribeListFragment fragment;

  PatientPrescribeListObserver(PatientPrescribeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    onPrescribeListChanged((List<PatientPrescribeListModel>)value);
  }

  public void onPrescribeListChanged(@Nullable List<PatientPrescribeListModel> result) {
    // Statuses other than SUCCESS and FAILED leave the views as they are.
    switch (fragment.viewModel.getListener()) {
      case SUCCESS:
        fragment.hideNoDataWithDelay();
        if (CommentUtil.isEmpty(result)) {
          fragment.viewNoData.setVisibility(View.VISIBLE);
          fragment.recyclerview.setVisibility(View.GONE);
        } else {
          fragment.viewNoData.setVisibility(View.GONE);
          fragment.recyclerview.setVisibility(View.VISIBLE);
          fragment.showPrescribeList(result);
        }
        break;
      case FAILED:
        fragment.showNoDataWithDelay();
        break;
      default:
        break;
    }
  }
}
