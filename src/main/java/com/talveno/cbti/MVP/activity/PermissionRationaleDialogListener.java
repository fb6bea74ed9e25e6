/*
 * Dialog button handler that lets a pending permission request go ahead. For
 * VideoDetailPermissionHelper's request, this shows the system storage permission prompt under the
 * helper's request code.
 */
package com.talveno.cbti.MVP.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionRationaleDialogListener implements DialogInterface.OnClickListener {
    final VideoDetailActivity activity;
    final PermissionRequest request;

    PermissionRationaleDialogListener(VideoDetailActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.proceed();
    }
}
