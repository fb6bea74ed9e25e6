/*
 * Gates downloadApk behind the storage write permission. downloadWithPermission downloads at once
 * if the permission is held; otherwise it saves a pending request in a static field and asks the
 * system. The fragment must pass its permission result to onRequestPermissionsResult, which runs
 * the pending grant or reports denial, then clears the field.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.MVP.model.IndexModel;

import java.lang.ref.WeakReference;

// Asks for storage permission before the update is downloaded.
final class UpdateVersionPermissionHelper {
    private static final int REQUEST_CODE_STORAGE = 4;
    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Static, so one pending request exists at a time across all fragments; a second ask replaces
     * the first.
     */
    private static permissions.dispatcher.GrantableRequest pendingRequest;

    private static final class UpdateVersionPermissionRequest implements permissions.dispatcher.GrantableRequest {
        /**
         * Held weakly so a waiting request does not keep the fragment alive; once it is collected,
         * every callback here does nothing.
         */
        private final WeakReference<UpdateVersionFragment> fragmentRef;
        private final IndexModel.VersionBean bean;

        private UpdateVersionPermissionRequest(UpdateVersionFragment fragment, IndexModel.VersionBean bean) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.bean = bean;
        }

        @Override
        public void proceed() {
            UpdateVersionFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(UpdateVersionPermissionHelper.STORAGE_PERMISSIONS, 4);
            }
        }

        @Override
        public void cancel() {
            UpdateVersionFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.onPermissionDenied();
            }
        }

        @Override
        public void grant() {
            UpdateVersionFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.downloadApk(this.bean);
            }
        }
    }

    private UpdateVersionPermissionHelper() {
    }

    static void downloadWithPermission(UpdateVersionFragment fragment, IndexModel.VersionBean bean) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.getActivity(), STORAGE_PERMISSIONS)) {
            fragment.downloadApk(bean);
            return;
        }
        pendingRequest = new UpdateVersionPermissionRequest(fragment, bean);
        fragment.requestPermissions(STORAGE_PERMISSIONS, 4);
    }

    static void onRequestPermissionsResult(UpdateVersionFragment fragment, int requestCode, int[] grantResults) {
        // Other request codes are ignored and leave the pending request in place.
        if (requestCode == 4) {
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                permissions.dispatcher.GrantableRequest request = pendingRequest;
                if (request != null) {
                    request.grant();
                }
            } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, STORAGE_PERMISSIONS)) {
                fragment.onPermissionNeverAskAgain();
            } else {
                fragment.onPermissionDenied();
            }
            // Cleared after every outcome for this code, so each request is answered at most once.
            pendingRequest = null;
        }
    }
}
