/*
 * Wallet contract: shows or refreshes wallet data, sets spending items or appends more to those
 * shown, and shows empty or loading states; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.cbti.model.WalletSpendItemModel;

import java.util.List;

public interface MyWalletView extends LifecycleOwner {

    void showWallet(MyWalletModel walletModel);

    void refreshWallet();

    void showSpendItems(List<WalletSpendItemModel> spendItems);

    void appendSpendItems(List<WalletSpendItemModel> spendItems);

    void showEmpty();

    void showLoading();

}
