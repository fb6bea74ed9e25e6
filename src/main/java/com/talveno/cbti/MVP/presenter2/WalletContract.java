/*
 * Declares a wallet refresh, detail loading from the start or onward, and data observation.
 */
package com.talveno.cbti.MVP.presenter2;

public interface WalletContract {

  /** 刷新钱包首页*/
  void refresh();
  /** 加载钱包的明细*/
  void loadDetails(boolean fromStart, String searchId);

  /** 观察钱包数据*/
  void observeData3();
}
