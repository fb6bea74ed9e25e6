/*
 * Asks for write access to external storage from a fragment that has no view. Callers create it
 * with newInstance and add it with show2, and the request starts in onCreate. The annotated
 * methods report the outcome, together with this fragment's tag, to the listener and then remove
 * the fragment. The listener is the activity, or the parent fragment when this fragment is nested.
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
public class StoragePermissionFragment extends Fragment {

    private static final String FUNCTION_NAME_KEY = "EXTRA_FUNCTION_NAME";

    /**
     * Set in onAttach and cleared in onDetach, so a result that arrives while the fragment is
     * detached is reported to no one.
     */
    private PermissionResultListener listener;

    /**
     * The function name fills in the rationale text. When it is null or empty, the text uses a
     * fixed fallback.
     */
    public static StoragePermissionFragment newInstance(String functionName) {
        Bundle arguments = new Bundle();
        arguments.putString(FUNCTION_NAME_KEY, functionName);
        StoragePermissionFragment fragment = new StoragePermissionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The fragment is added by tag only, with no container. That tag is what getTag() sends back
     * in onPermissionResult. commit() runs later, and throws if the activity state has already
     * been saved.
     */
    public void show2(FragmentManager fm, String tag) {
        fm.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A retained fragment keeps its instance across configuration changes, and onCreate is not
        // run again. The request is therefore not restarted on rotation.
        setRetainInstance(true);

        if (context instanceof PermissionResultListener) {
            this.listener = (PermissionResultListener) context;
        }
        // Checked after the context, so a parent fragment that implements the listener wins over
        // the activity.
        final Fragment parent = getParentFragment();
        if (parent instanceof PermissionResultListener) {
            this.listener = (PermissionResultListener) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开始请求权限
        StoragePermissionHelper.requestWriteStoragePermission(this);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onPermissionGranted() {
        // Reports success, then calls finishRequest, which subclasses may override. By default it
        // removes the fragment.
        if (listener != null) {
            listener.onPermissionResult(getTag(), true);
        }
        finishRequest();
    }

    protected void finishRequest() {
        removeFragment();
    }


    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        CommentUtil.showSingleToast(getContext(), getString(R.string.toast_storage_permission_failed));
        if (listener != null) {
            listener.onPermissionResult(getTag(), false);
        }
        removeFragment();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionNeverAskAgain() {
        // After a never-ask-again refusal the settings screen is opened, but false is still
        // reported straight away.
        CommentUtil.openSettingPermission(getContext());
        if (listener != null) {
            listener.onPermissionResult(getTag(), false);
        }
        removeFragment();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleDialog(final PermissionRequest request) {
        FragmentActivity activity = getActivity();
        // Without an activity no dialog appears, and the request is neither resumed nor cancelled
        // here.
        if (activity != null) {
            final String functionName = getFunctionName();
            final String message = getString(R.string.storage_permission_rationale, TextUtils.isEmpty(functionName) ? "该功能" : functionName);
            //弹出dialog请求权限
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("下一步", new StoragePermissionCancelListener(this, request))
                    .setNegativeButton("取消", new StoragePermissionProceedListener(this, request))
                    .show();
        }
    }

    protected String getFunctionName() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString(FUNCTION_NAME_KEY);
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to StoragePermissionHelper, the same helper
        // that started the request in onCreate.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    protected final void removeFragment() {
        // The fragment is removed from the manager that holds it: the parent's child manager when
        // nested, otherwise the activity's. With neither, nothing is removed.
        final Fragment parent = getParentFragment();
        final FragmentManager fm;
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
            fm.beginTransaction().remove(this).commit();
        }
    }

    public interface PermissionResultListener {
        /**
         * reqTag is the tag given to show2. result is true only when it comes from
         * onPermissionGranted.
         */
        void onPermissionResult(String reqTag, boolean result);
    }

}
