/*
 * Handles the reply to an image upload made through the app's http Callback interface. Only code
 * "200" counts as success: the picked image and the returned data string are appended to the lists
 * of the current category, and the data is then posted under status SUCCESS. Any other code, or
 * onFailed, posts null under FAILED.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.utils.http.Callback;
import com.lzy.imagepicker.bean.ImageItem;
import com.yanzhenjie.nohttp.rest.Response;

class UploadCallback implements Callback {
    final MedicalUploadViewModel viewModel;
    final ImageItem image;

    UploadCallback(MedicalUploadViewModel viewModel, ImageItem image) {
        this.viewModel = viewModel;
        this.image = image;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The data object is cast to String before handling.
        handleUploadResponse(result, code, (String) data);
    }

    public void handleUploadResponse(String result, String code, String data) {
        // "200" marks a successful upload
        if (code.equals("200")) {
            viewModel.setListener(Status.SUCCESS);
            // Image and URL are appended together so each category's two lists stay aligned by
            // index, which ImageRemoveCallback needs in order to remove both at one position.
            if (viewModel.category.getValue() != null) {
                switch (viewModel.category.getValue()) {
                    case "img_mzbl":
                        viewModel.mzblImages.getValue().add(image);
                        viewModel.mzblUrls.getValue().add(data);
                        break;
                    case "img_jcbg":
                        viewModel.jcbgImages.getValue().add(image);
                        viewModel.jcbgUrls.getValue().add(data);
                        break;
                    case "img_zyxj":
                        viewModel.zyxjImages.getValue().add(image);
                        viewModel.zyxjUrls.getValue().add(data);
                        break;
                }
            }
            viewModel.postResult(data);
        } else {
            viewModel.setListener(Status.FAILED);
            viewModel.postResult(null);
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }

    @Override
    public void onFinish(int what) {

    }
}
