/*
 * Runs the write-external-storage permission flow for the storage fragment: check, optionally show
 * a rationale, request, then route the result. requestWriteStoragePermission starts the flow. The
 * fragment must forward its permission result to onRequestPermissionsResult for the outcome to
 * reach it. The rationale dialog gets a request object that holds the fragment weakly, so
 * proceeding or cancelling after the fragment is gone does nothing.
 */
package com.talveno.cbti.MVP.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 模块: StoragePermission
 * 作用: 存储权限请求辅助类
 * 说明: 处理存储权限请求
 */
final class StoragePermissionHelper {
    /**
     * Request code 3 ties the system result back to this flow. onRequestPermissionsResult ignores
     * any other code.
     */
    private static final int WRITE_STORAGE_REQUEST_CODE = 3;
    private static final String[] WRITE_STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private StoragePermissionHelper() {
    }

    /**
     * 请求存储权限
     * 作用: 执行存储权限请求
     * 说明: 检查权限状态并请求存储权限
     *
     * @param targets StoragePermissionFragment
     */
    static void requestWriteStoragePermission(StoragePermissionFragment targets) {
        // If the permission is already held, onPermissionGranted is called at once with no dialog.
        if (PermissionUtils.hasSelfPermissions(targets.getActivity(), WRITE_STORAGE_PERMISSIONS)) {
            targets.onPermissionGranted();
        } else {
            // If the system advises a rationale, the dialog is shown first, and proceed on its
            // request issues the system request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(targets, WRITE_STORAGE_PERMISSIONS)) {
                targets.showRationaleDialog(new WeakPermissionRequest(targets));
            } else {
                targets.requestPermissions(WRITE_STORAGE_PERMISSIONS, WRITE_STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * 权限回调方法
     * 作用: 权限请求结果回调
     * 说明: 根据权限授予结果执行相应操作
     *
     * @param target       StoragePermissionFragment
     * @param requestCode  请求码
     * @param grantResults 授权结果
     */
    static void onRequestPermissionsResult(StoragePermissionFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case WRITE_STORAGE_REQUEST_CODE:
                // The permission counts as granted only when every entry in grantResults is
                // granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, WRITE_STORAGE_PERMISSIONS)) {
                    target.onPermissionNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment through a WeakReference so a pending rationale dialog does not keep it
     * reachable. Both methods return quietly once it has been collected.
     */
    private static final class WeakPermissionRequest implements PermissionRequest {
        private final WeakReference<StoragePermissionFragment> weakTarget;

        private WeakPermissionRequest(StoragePermissionFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            StoragePermissionFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            // Uses the same permissions and request code as the direct request, so the result
            // lands in the same switch case.
            target.requestPermissions(StoragePermissionHelper.WRITE_STORAGE_PERMISSIONS, StoragePermissionHelper.WRITE_STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            StoragePermissionFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onPermissionDenied();
        }
    }
}
