/*
 * Asks for camera and external-storage read permission from a fragment that has no view. It starts
 * the request when created and lets the generated CameraPermissionDispatcher route the system's
 * answer to the annotated grant, denial, never-ask or rationale method. Afterwards it removes
 * itself from whichever fragment manager holds it. The outcome goes, under the fragment's tag, to
 * a PermissionResultCallback: the parent fragment if it implements one, otherwise the host
 * activity. The function name given to newInstance only fills the rationale message.
 */
package com.talveno.cbti.MVP.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CameraPermissionFragment extends Fragment {

    private static final String EXTRA_FUNCTION_NAME = "EXTRA_FUNCTION_NAME";
    private PermissionResultCallback callback;

    /**
     * Results are reported with getTag(), so the fragment should be added under a tag the callback
     * can recognise.
     */
    public static CameraPermissionFragment newInstance(String functionName) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FUNCTION_NAME, functionName);
        CameraPermissionFragment fragment = new CameraPermissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface PermissionResultCallback {

        void onPermissionResult(String tag, boolean bGranted);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A retained instance is not recreated on a configuration change, so onCreate and its
        // permission request do not run a second time; onAttach still runs again and picks up the
        // new host.
        setRetainInstance(true);
        if (context instanceof PermissionResultCallback) {
            callback = (PermissionResultCallback) context;
        }
        // Checked after the activity, so a parent fragment that implements the callback takes
        // precedence.
        if (getParentFragment() instanceof PermissionResultCallback) {
            callback = (PermissionResultCallback) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, results are no longer reported to the old host.
        callback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the request through the generated dispatcher; which annotated method runs next
        // depends on the answer.
        CameraPermissionDispatcher.requestPermissionsWithCheck(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionGranted() {
        if (callback != null) {
            callback.onPermissionResult(getTag(), true);
        }
        finishRequest();
    }

    protected void finishRequest() {
        removeFromParent();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        CommentUtil.showSingleToast(getContext(), "获取相机权限失败");
        if (callback != null) {
            callback.onPermissionResult(getTag(), false);
        }
        removeFromParent();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionNeverAsk() {
        CommentUtil.openSettingPermission(getContext());
        if (callback != null) {
            callback.onPermissionResult(getTag(), false);
        }
        removeFromParent();
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String functionName = getFunctionName();
            String msg = getString(R.string.camera_permission_rationale, TextUtils.isEmpty(functionName) ? "该功能" : functionName);
            new AlertDialog.Builder(activity)
                    .setMessage(msg)
                    .setPositiveButton("下一步", new CameraRationaleCancelListener(this, request))
                    .setNegativeButton("取消", new CameraRationaleOkListener(this, request))
                    .show();
        }
    }

    /**
     * Returns null when the fragment was created without arguments.
     */
    protected String getFunctionName() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString(EXTRA_FUNCTION_NAME);
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * A nested fragment is removed through its parent's child manager, otherwise through the
     * activity's manager; with neither available, nothing is removed.
     */
    protected final void removeFromParent() {
        FragmentManager fm;
        Fragment parent = getParentFragment();
        if (parent != null) {
            fm = parent.getChildFragmentManager();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                fm = activity.getSupportFragmentManager();
            } else {
                fm = null;
            }
        }

        if (fm != null) {
            fm.beginTransaction()
                    .remove(this)
                    .commit();
        }
    }
}
