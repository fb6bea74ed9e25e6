/*
 * Handles the reply to saving a picker answer. On success it sets selectedFirst to the title it
 * was built with and calls storeSelection, which reloads the records. On failure it runs
 * HsmCallback's handling and then shows a fixed network message.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SaveAnswerCallback extends HsmCallback {
  final RecordPickerPresenter presenter;
  final String answer;

  SaveAnswerCallback(RecordPickerPresenter presenter, String title) {
    this.presenter = presenter;
    this.answer = title;
  }

  @Override
  public void onSuccessful(Call call, Object response) {
    onSaveSuccess(call, (String) response);
  }

  public void onSaveSuccess(Call<String> call, String response) {
    presenter.selectedFirst = answer;
    presenter.storeSelection(presenter.selectedFirst, presenter.selectedSecond, presenter.selectedThird);
  }

  @Override
  public void onFail(Call call, Throwable throwable) {
    super.onFail(call, throwable);
    presenter.view.showMessage("保存失败，请检查您的网络");
  }
}
