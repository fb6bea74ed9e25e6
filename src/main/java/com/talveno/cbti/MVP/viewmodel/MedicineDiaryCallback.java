/*
 * Handles the medicine-diary list reply, which arrives as a JSON string. On success it publishes
 * the "isremind" field through remindTime and posts the "list" field parsed into
 * MedicineDiaryModel objects. On failure it sets FAILED and posts null, leaving remindTime
 * untouched.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MedicineDiaryModel;
import com.talveno.cbti.retrofit.HsmCallback;
import com.talveno.cbti.utils.JsonUtils;

import java.util.List;

import retrofit2.Call;

class MedicineDiaryCallback extends HsmCallback {
    final MedicineDiaryViewModel viewModel;

    MedicineDiaryCallback(MedicineDiaryViewModel medicineDiaryViewModel) {
        viewModel=medicineDiaryViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        viewModel.setListener(Status.SUCCESS);
        // The value is read as a single top-level parameter of the reply, for example "1" from
        // {"isremind":"1","list":[...]}.
        String isRemind=JsonUtils.getSinglePara(result,"isremind");
        viewModel.remindTime.setValue(isRemind);
        // fastjson maps each element of the "list" array to one MedicineDiaryModel in array order.
        List<MedicineDiaryModel> diaryModels=JSONObject.parseArray(JsonUtils.getSinglePara(result,"list"),MedicineDiaryModel.class);
        viewModel.postResult(diaryModels);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }
}
