/*
 * Dialog button handler that cancels the pending permission request. For the request built by
 * VideoDetailPermissionHelper, this calls onPermissionDenied if the activity still exists.
 */
package com.talveno.cbti.MVP.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionGrantDialogListener implements DialogInterface.OnClickListener {
    final VideoDetailActivity activity;
    final PermissionRequest request;

    PermissionGrantDialogListener(VideoDetailActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
