/*
 * Handles the server reply to deleting one image from MedicalBookDetialActivity. On success it
 * removes the item at the captured position from whichever list listType names, pushes that list
 * back into its adapter and refreshes the matching empty view. Start, failure and finish events do
 * nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 删除回调
 */
class BookDeleteCallback implements Callback {
    final MedicalBookDetialActivity activity;
    /**
     * Index taken when the delete request was made; it is used unchanged on success, so it must
     * still match the item's place in the list when the reply arrives.
     */
    final int position;

    BookDeleteCallback(MedicalBookDetialActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data is cast to String, so a non-String payload throws ClassCastException.
        handleDeleteResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void handleDeleteResult(String result, String code, String data) {
        // The local list changes only after a "200" code, so an item whose delete was not
        // confirmed stays on screen.
        if (code.equals("200")) {
            activity.showToast("删除成功");
            // listType must be non-null for equals; any value other than the two handled leaves
            // both lists untouched.
            if (activity.listType.equals("medicalBook")) {
                activity.medicalBookImages.remove(position);
                activity.medicalBookAdapter.setImages(activity.medicalBookImages);
                //更新empty
                activity.updateMedicalBookEmptyView();
            }
            if (activity.listType.equals("chemicalList")) {
                activity.chemicalImages.remove(position);
                activity.chemicalAdapter.setImages(activity.chemicalImages);
                //更新empty
                activity.updateChemicalEmptyView();
            }
        }
    }
}
