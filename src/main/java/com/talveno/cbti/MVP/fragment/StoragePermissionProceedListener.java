package com.talveno.cbti.MVP.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

/**
 * 类: 存储权限对话框按钮点击监听器
 * 功能: 取消权限请求并移除 Fragment
 */
class StoragePermissionProceedListener implements DialogInterface.OnClickListener {
    final StoragePermissionFragment fragment;
    final PermissionRequest request;

    StoragePermissionProceedListener(StoragePermissionFragment fragment, PermissionRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs before removeFragment, while the fragment is still attached. With the helper's
        // WeakPermissionRequest, this reports a denial.
        request.cancel();
        fragment.removeFragment();
    }
}
