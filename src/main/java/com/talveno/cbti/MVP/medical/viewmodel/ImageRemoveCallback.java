/*
 * After the server confirms that one uploaded image was deleted, removes the entry at the stored
 * position from the image list and URL list that match the view model's current category. It then
 * publishes that position through deleteStatus.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ImageRemoveCallback extends HsmCallback<String> {
    final MedicalUploadViewModel viewModel;
    final int position;

    ImageRemoveCallback(MedicalUploadViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccessful(Call<String> call, String response) {
        applyRemoval(call, response);
    }

    public void applyRemoval(Call<String> call, String response) {
        // Both lists of a category are removed at the same index so they stay aligned; an unknown
        // category removes nothing but still reports the position.
        switch (viewModel.category.getValue()) {
            case "img_mzbl":
                viewModel.mzblImages.getValue().remove(position);
                viewModel.mzblUrls.getValue().remove(position);
                break;
            case "img_jcbg":
                viewModel.jcbgImages.getValue().remove(position);
                viewModel.jcbgUrls.getValue().remove(position);
                break;
            case "img_zyxj":
                viewModel.zyxjImages.getValue().remove(position);
                viewModel.zyxjUrls.getValue().remove(position);
                break;
            default:
                break;
        }
        viewModel.deleteStatus.setValue(position);
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        viewModel.deleteStatus.setValue(null);
    }
}
