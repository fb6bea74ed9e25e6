/*
 * Runs the share action only after the write-storage permission is granted.
 * requestStoragePermission either shares at once, shows a rationale, or asks the system. The
 * activity must route its permission callback to onStoragePermissionResult, which matches the same
 * request code and either shares, shows the never-ask-again message, or shows the denial.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
    /**
     * This code ties a system permission callback to the request made here; both methods and the
     * inner request must use the same value.
     */
    private static final int REQUEST_CODE = 0;
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private StoragePermissionHelper() {
    }

    static void requestStoragePermission(ActivityInfoActivity activity) {
        // If the permission is already held, the share runs at once with no prompt.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.shareActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showShareRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onStoragePermissionResult(ActivityInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.shareActivity();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.showNeverAskAgain();
            } else {
                activity.showPermissionDenied();
            }
        }
    }

    private static final class StoragePermissionRequest implements PermissionRequest {
        /**
         * The weak reference lets a rationale dialog keep this request without keeping a destroyed
         * activity in memory.
         */
        private final WeakReference<ActivityInfoActivity> activityRef;

        private StoragePermissionRequest(ActivityInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ActivityInfoActivity activity = this.activityRef.get();
            // If the activity has already been collected, proceed does nothing.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, StoragePermissionHelper.PERMISSIONS, StoragePermissionHelper.REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
            ActivityInfoActivity activity = this.activityRef.get();
            // Cancelling the rationale is handled as a plain denial.
            if (activity != null) {
                activity.showPermissionDenied();
            }
        }
    }
}
