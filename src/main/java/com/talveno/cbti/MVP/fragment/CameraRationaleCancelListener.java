/*
 * Dialog button listener for the camera rationale whose click calls proceed on the pending
 * PermissionRequest, which for CameraPermissionRequest sends the system permission request.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class CameraRationaleCancelListener implements DialogInterface.OnClickListener {
  final CameraPermissionFragment fragment;

  final PermissionRequest permissionRequest;

  CameraRationaleCancelListener(CameraPermissionFragment fragment,
      PermissionRequest permissionRequest) {
    this.fragment = fragment;
    this.permissionRequest = permissionRequest;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    permissionRequest.proceed();
  }
}
