/*
 * Observes the settings result for MySettingPresenter. On each change it casts the value to
 * MySettingIndexModel and shows either that model or a fixed network message, depending on the
 * view model's status.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MySettingIndexModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class MySettingObserver implements Observer {
  final MySettingPresenter presenter;

  MySettingObserver(MySettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    MySettingIndexModel model = (MySettingIndexModel) o;
    onSettingChanged(model);
  }

  public void onSettingChanged(@Nullable MySettingIndexModel indexModel) {
    // Only Status.SUCCESS shows the model, which may be null. Any other status shows the message
    // and discards the value.
    if (presenter.viewModel.getListener() == Status.SUCCESS) {
        presenter.view.showSettingIndex(indexModel);
    } else {
        presenter.view.showMessage("请检查您的网络");
    }
  }
}
