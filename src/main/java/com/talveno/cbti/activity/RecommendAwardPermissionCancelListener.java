/*
 * Negative button of the storage rationale dialog; it cancels the pending PermissionRequest. With
 * the helper's requester, this calls onStoragePermissionDenied if the activity still exists.
 */
package com.talveno.cbti.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class RecommendAwardPermissionCancelListener implements DialogInterface.OnClickListener {
    final RecommendAwardActivity activity;
    final PermissionRequest request;

    RecommendAwardPermissionCancelListener(RecommendAwardActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.request.cancel();
    }
}
