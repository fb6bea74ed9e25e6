/*
 * Adds reset and submitScan, which takes a result string, to BasePresenter.
 */
package com.talveno.cbti.MVP.presenter2;

public interface AdviceScanContract extends BasePresenter {

  void reset();

  void submitScan(String result);
}
