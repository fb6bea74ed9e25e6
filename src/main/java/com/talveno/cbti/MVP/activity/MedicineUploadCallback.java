/*
 * Handles the HTTP callbacks for a medicine photo upload. A response with code "200" shows the
 * success toast and posts an event to close the medicine list. It then posts the medicine's brand
 * id, name, thumbnail and picture id as the selected medicine, and closes the upload screen. Other
 * codes and onFailed show the failure toast, and onFinish dismisses the progress dialog.
 */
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
    public void onSucceed(String body, String code, Object data) {
        // Unchecked cast: data is treated as the parsed MedicineUploadResult.
        MedicineUploadResult result = (MedicineUploadResult) data;
        handleUploadResult(body, code, result);
    }

    public void handleUploadResult(String result, String code, MedicineUploadResult data){
        // Success is decided by code equal to "200", not by reaching onSucceed; anything else
        // shows the failure toast.
        if (code.equals("200")) {
            activity.showToast("上传成功");

            EventBusModel busModel0 = new EventBusModel(
                    "finish_medicine_list", null);

            EventBus.getDefault().post(busModel0);

            // These fields are read only on the "200" path, so other codes never touch data.
            String brandId = data.getBrandid();
            String name = data.getName();
            String thumb = data.getThumb();
            String picid =  data.getPicid();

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
        activity.showToast("上传失败");
    }

    @Override
    public void onFinish(int what) {
        activity.dismissProgressDialog();
    }
}
