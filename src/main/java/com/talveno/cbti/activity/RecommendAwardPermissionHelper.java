/*
 * Wraps sharing in a write-external-storage permission check. requestStoragePermission shares at
 * once if the permission is held. Otherwise it shows the activity's rationale with a requester
 * when the system says one is due, or asks the system directly. onStoragePermissionResult turns
 * the answer to that request into sharing, a never-ask-again callback or a denial callback. The
 * requester holds the activity weakly, so a rationale dialog does not keep the activity alive and
 * acts only while it still exists.
 */
package com.talveno.cbti.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecommendAwardPermissionHelper {
    /**
     * Ties each request to its result; onStoragePermissionResult ignores results with any other
     * code.
     */
    private static final int REQUEST_CODE = 2;
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private RecommendAwardPermissionHelper() {
    }

    static void requestStoragePermission(RecommendAwardActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.shareWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showStorageRationale(new RecommendAwardPermissionRequester(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onStoragePermissionResult(RecommendAwardActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // verifyPermissions checks that every entry in grantResults is a grant, so a partial
            // or empty answer does not count as granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.shareWithPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.onStorageNeverAskAgain();
            } else {
                activity.onStoragePermissionDenied();
            }
        }
    }

    private static final class RecommendAwardPermissionRequester implements PermissionRequest {
        private final WeakReference<RecommendAwardActivity> activityRef;

        private RecommendAwardPermissionRequester(RecommendAwardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            RecommendAwardActivity activity = activityRef.get();
            // If the activity has already been collected, proceed does nothing.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, RecommendAwardPermissionHelper.PERMISSIONS, REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
            RecommendAwardActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStoragePermissionDenied();
            }
        }
    }
}
