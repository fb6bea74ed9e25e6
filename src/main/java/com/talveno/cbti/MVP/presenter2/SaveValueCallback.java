/*
 * Handles the network reply for saving one picked value. On success it makes the value the
 * presenter's first selection and stores all three selections together; on failure it runs the
 * base failure handling and shows the stored error message.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SaveValueCallback extends HsmCallback<String> {

    final RecordPickerPresenter presenter;
    final String value;

    SaveValueCallback(RecordPickerPresenter presenter,String value){
        super();
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onSuccessful(Call<String> call, String data) {
        presenter.selectedFirst = value;//设置value为当前选择的内容
        presenter.storeSelection(presenter.selectedFirst, presenter.selectedSecond, presenter.selectedThird);
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        presenter.view.showMessage("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
    }
}
