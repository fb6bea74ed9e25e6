/*
 * Runs the storage permission flow before sharing from VideoDetailActivity, using
 * PermissionsDispatcher utilities. requestStoragePermission starts the flow, and the activity's
 * permission result must be passed to onStoragePermissionResult; both use the same request code so
 * results can be matched. A grant leads to shareWithPermission. When a rationale is needed, the
 * activity gets a request object its dialog can proceed or cancel. A refusal ends in
 * onPermissionDenied or onPermissionNeverAskAgain.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoDetailPermissionHelper {
    private static final int REQUEST_CODE_STORAGE =5;
    private static final String[] STORAGE_PERMISSIONS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private VideoDetailPermissionHelper() {
    }

    static void requestStoragePermission(VideoDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.shareWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            // The request object holds the activity only weakly, so a rationale dialog that
            // outlives the activity does not keep it alive.
            target.showRationale(new WeakPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }

    }

    static void onStoragePermissionResult(VideoDetailActivity target, int requestCode, int[] grantResults) {
        // Results with any other request code belong to other flows and are ignored.
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.shareWithPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onPermissionNeverAskAgain();
            } else {
                target.onPermissionDenied();
            }
        }

    }

    private static final class WeakPermissionRequest implements PermissionRequest {
        private final WeakReference<VideoDetailActivity> activityRef;

        private WeakPermissionRequest(VideoDetailActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            VideoDetailActivity target = activityRef.get();
            // If the activity has already been collected, proceed and cancel return without doing
            // anything.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }

        @Override
        public void cancel() {
            VideoDetailActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            target.onPermissionDenied();
        }
    }
}
