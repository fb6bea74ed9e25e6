/*
 * Observes the wallet summary for WalletPresenter. Depending on the view model's status, it shows
 * the MyWalletModel or shows a fixed toast through the application instance.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.common_lib.CommentUtil;

class WalletDetailObserver implements Observer {
  final WalletPresenter presenter;

  WalletDetailObserver(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    MyWalletModel item = (MyWalletModel) o;
    onWalletChanged(item);
  }

  public void onWalletChanged(@Nullable MyWalletModel item) {
    // Statuses other than SUCCESS and FAILED leave the view untouched.
    switch (presenter.viewModel.getListener()) {
      case SUCCESS:
        presenter.view.showWallet(item);
        break;
      case FAILED:
        CommentUtil.showSingleToast(App.getInstance(), "请求失败，请检查您的网络");
        break;
    }
  }
}
