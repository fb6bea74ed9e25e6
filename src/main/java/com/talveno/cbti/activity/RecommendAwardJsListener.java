/*
 * Connects the share callback of the JavaScript interface to the storage permission flow. A share
 * from the page therefore goes through RecommendAwardPermissionHelper's checks first.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.AndroidInterface;

class RecommendAwardJsListener implements AndroidInterface.MyJsListener {
    final RecommendAwardActivity activity;

    RecommendAwardJsListener(RecommendAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick() {
        RecommendAwardPermissionHelper.requestStoragePermission(activity);
    }
}
