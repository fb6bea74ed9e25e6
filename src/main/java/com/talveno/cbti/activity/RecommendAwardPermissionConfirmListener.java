/*
 * Positive button of the storage rationale dialog; it proceeds with the pending PermissionRequest.
 * With the helper's requester, this asks the system for storage permission under request code 2.
 */
package com.talveno.cbti.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class RecommendAwardPermissionConfirmListener implements DialogInterface.OnClickListener {
    final RecommendAwardActivity activity;
    final PermissionRequest request;

    RecommendAwardPermissionConfirmListener(RecommendAwardActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.request.proceed();
    }
}
