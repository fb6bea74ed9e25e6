/*
 * Handles an image upload reply received through Retrofit. On success it appends the picked image
 * and the returned string to the image and URL lists of the current category and posts the string
 * under status SUCCESS; on failure it runs the base handler and posts null under FAILED.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;
import com.lzy.imagepicker.bean.ImageItem;

import retrofit2.Call;

class UploadHsmCallback extends HsmCallback<String> {
    final MedicalUploadViewModel viewModel;
    final ImageItem image;

    UploadHsmCallback(MedicalUploadViewModel viewModel, ImageItem image) {
        this.viewModel = viewModel;
        this.image = image;
    }

    @Override
    public void onSuccessful(Call<String> call, String response) {
        applyUploadResult(call, response);
    }

    public void applyUploadResult(Call<String> call, String response) {
        viewModel.setListener(Status.SUCCESS);
        // Image and URL are added as a pair so the lists stay index-aligned for
        // ImageRemoveCallback; with a null or unknown category nothing is recorded, yet the
        // response is still posted.
        if (viewModel.category.getValue() != null) {
            switch (viewModel.category.getValue()) {
                case "img_mzbl":
                    viewModel.mzblImages.getValue().add(image);
                    viewModel.mzblUrls.getValue().add(response);
                    break;
                case "img_jcbg":
                    viewModel.jcbgImages.getValue().add(image);
                    viewModel.jcbgUrls.getValue().add(response);
                    break;
                case "img_zyxj":
                    viewModel.zyxjImages.getValue().add(image);
                    viewModel.zyxjUrls.getValue().add(response);
                    break;
                default:
                    break;
            }
        }
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
