/*
 * Dialog button listener for the camera rationale: a click cancels the pending PermissionRequest,
 * which for CameraPermissionRequest reports onPermissionDenied, then removes the fragment through
 * removeFromParent, so the denial callback runs before removal.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class CameraRationaleOkListener implements DialogInterface.OnClickListener {
  final CameraPermissionFragment fragment;

  final PermissionRequest permissionRequest;

  CameraRationaleOkListener(CameraPermissionFragment fragment,
      PermissionRequest permissionRequest) {
    this.fragment = fragment;
    this.permissionRequest = permissionRequest;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    permissionRequest.cancel();
    fragment.removeFromParent();
  }
}
