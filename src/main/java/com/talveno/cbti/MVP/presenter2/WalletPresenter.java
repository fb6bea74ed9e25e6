/*
 * Wires MyWalletView to MyWalletViewModel. observeData3 registers the summary and list observers,
 * refresh loads the summary, and loadDetails requests spending items from maxId.
 * WalletListObserver advances maxId after each page, so repeated loadDetails calls page forward.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.MyWalletView;
import com.talveno.cbti.MVP.viewmodel.MyWalletViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class WalletPresenter implements WalletContract {
  private BaseActivity activity;
  MyWalletViewModel viewModel;
  MyWalletView view;
  /**
   * The paging cursor. 0 marks the first page, and loadDetails resets it to 0 when fromStart is
   * true.
   */
  String maxId = "0";

  public WalletPresenter(MyWalletViewModel viewModel, MyWalletView view) {
    this.viewModel = viewModel;
    this.view = view;
  }

  @Override
  public void observeData3() {
    viewModel.getResult().observe(view, new WalletDetailObserver(this));
    viewModel.walletData.observe(view, new WalletListObserver(this));
  }

  @Override
  public void refresh() {
    viewModel.loadCensus();
  }

  @Override
  public void loadDetails(boolean fromStart, String searchId) {
    if (fromStart) this.maxId = "0";
    viewModel.loadWalletDetail(maxId, searchId);
  }
}
