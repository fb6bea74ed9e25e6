package com.talveno.cbti.MVP.fragment;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

/**
 * 类: 存储权限对话框按钮点击监听器
 * 功能: 继续权限请求
 */
class StoragePermissionCancelListener implements DialogInterface.OnClickListener {
    final StoragePermissionFragment fragment;
    final PermissionRequest request;

    StoragePermissionCancelListener(StoragePermissionFragment fragment, PermissionRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Leaves the fragment in place. With the helper's WeakPermissionRequest, proceed() asks the
        // system for the permission again.
        request.proceed();
    }
}
