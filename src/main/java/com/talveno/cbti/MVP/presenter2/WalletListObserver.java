/*
 * Pages wallet spending items into the view, using WalletPresenter's maxId as a cursor. A maxId of
 * 0 means the first page, which replaces the list, and any other value appends to it. After each
 * non-null page, the cursor moves to that page's maxid.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.MyWalletData;
import com.talveno.cbti.model.WalletSpendItemModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class WalletListObserver implements Observer {
  final WalletPresenter presenter;

  WalletListObserver(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    MyWalletData walletData = (MyWalletData) o;
    onWalletDataChanged(walletData);
  }

  public void onWalletDataChanged(@Nullable MyWalletData info) {
    if (info != null) {
      List<WalletSpendItemModel> list = info.getLists();
      // On the first page, an empty list calls showLoading and a non-empty one replaces the shown
      // items. On later pages, an empty list calls refreshWallet and a non-empty one appends.
      if (TextUtils.equals(presenter.maxId, "0")) {
        if (CommentUtil.isEmpty(list)) {
          presenter.view.showLoading();
        } else {
          presenter.view.showSpendItems(list);
        }
      } else {
        if (CommentUtil.isEmpty(list)) {
          presenter.view.refreshWallet();
        } else {
          presenter.view.appendSpendItems(list);
        }
      }
      // Stored even for an empty page, so the next loadDetails call continues from the server's
      // maxid.
      presenter.maxId = info.getMaxid();
    } else {
      CommentUtil.showSingleToast(App.getInstance(), "获取详情失败");
    }
    // Runs after every change, including a null value.
    presenter.view.showEmpty();
  }
}
