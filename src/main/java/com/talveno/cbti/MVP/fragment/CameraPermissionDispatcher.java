/*
 * Runs the runtime-permission flow for CameraPermissionFragment, asking for camera and
 * external-storage read access together under one request code. requestPermissionsWithCheck starts
 * the flow and ends in one of three ways: an immediate grant callback, a rationale shown with a
 * CameraPermissionRequest that the fragment can proceed or cancel, or a direct system request. The
 * fragment must pass its permission result to onRequestPermissionsResult, which turns it into a
 * granted, denied or never-ask callback.
 */
package com.talveno.cbti.MVP.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissionDispatcher {
  /**
   * onRequestPermissionsResult ignores any result that carries another code.
   */
  private static final int REQUEST_CODE = 1;

  private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

  private CameraPermissionDispatcher() {
  }

  static void requestPermissionsWithCheck(CameraPermissionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS)) {
      target.onPermissionGranted();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
        target.showRationale(new CameraPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSIONS, REQUEST_CODE);
      }
    }
  }

  static void onRequestPermissionsResult(CameraPermissionFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPermissionGranted();
        } else {
          // After a denial this flag is false when the user chose not to be asked again, so that
          // case goes to onPermissionNeverAsk.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.onPermissionNeverAsk();
          } else {
            target.onPermissionDenied();
          }
        }
        break;
    }
  }

  private static final class CameraPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending rationale from holding the fragment alive; once it is
     * cleared, proceed and cancel do nothing.
     */
    private final WeakReference<CameraPermissionFragment> fragmentRef;

    private CameraPermissionRequest(CameraPermissionFragment target) {
      this.fragmentRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      CameraPermissionFragment fragment = this.fragmentRef.get();
      if (fragment == null) return;
      fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }

    @Override
    public void cancel() {
      CameraPermissionFragment fragment = this.fragmentRef.get();
      if (fragment == null) return;
      fragment.onPermissionDenied();
    }
  }
}
