/*
 * Connects MySettingView with MySettingViewModel. refresh asks the view model to load, and the
 * observer that observeData registers passes each result to the view.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.MySettingView;
import com.talveno.cbti.MVP.viewmodel.MySettingViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class MySettingPresenter implements MySettingContract {
  MySettingViewModel viewModel;
  MySettingView view;

  public MySettingPresenter(MySettingView view, MySettingViewModel viewModel) {
    this.view = view;
    this.viewModel = viewModel;
  }

  @Override
  public void refresh() {
    viewModel.loadMySettings();
  }

  @Override
  public void observeData() {
    // The view is the LifecycleOwner. Each call adds another observer, so repeated calls would
    // show each result more than once.
    viewModel.getResult().observe(view, new MySettingObserver(this));
  }

  @Override
  public void attach(BaseActivity activity) {

  }


}
