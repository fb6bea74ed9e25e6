package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MedicineUploadResult;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class MedicineUploadCallback implements Callback {
    private final MedicineUploadPhotoActivity activity;

    MedicineUploadCallback(MedicineUploadPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String url, String data, Object response) {
        MedicineUploadResult result = (MedicineUploadResult) response;
        handleUploadResult(url, data, result);
    }

    public void handleUploadResult(String url, String data, MedicineUploadResult result){
        // Success is decided by data equal to "200", not by reaching onSucceed; anything else
        // shows the failure toast.
        if (data.equals("200")) {
            activity.showToast("上传成功");

            // The list-closing event is sent before the selection event, the reverse of
            // MedicineSearchItemClickListener's order.
            EventBusModel busModel0 = new EventBusModel(
                    "finish_medicine_list", null);

            EventBus.getDefault().post(busModel0);

            String brandId = result.getBrandid();
            String name = result.getName();
            String thumb = result.getThumb();
            String picid =  result.getPicid();

            // Also carries thumb and picid, which the search selection event lacks.
            EventBusModel busModel = new EventBusModel(
                    "on_selected_medicine", brandId, name, thumb, picid);

            EventBus.getDefault().post(busModel);

            activity.removeActivity(activity);
        }else{
            activity.showToast("上传失败");
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // A request failure shows the same toast as a non-200 result.
        activity.showToast("上传失败");
    }

    @Override
    public void onFinish(int what) {
        // Runs after success and failure alike, so the dialog is always dismissed here.
        activity.dismissProgressDialog();
    }
}
