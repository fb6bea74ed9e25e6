/*
 * Extends BasePresenter with a single refresh call.
 */
package com.talveno.cbti.MVP.presenter2;

public interface MySettingContract extends BasePresenter {
  /** 刷新我的设置列表*/
  void refresh();
}
