/*
 * Launches the QR capture screen, reports the outcome to a listener and then removes itself.
 * onAttach takes the listener from the host activity or, with priority, from the parent fragment.
 * finishRequest, the hook this class fills in for CameraPermissionFragment, starts CaptureActivity
 * for a result. onActivityResult turns the returned extras into onScanResult or onScanCancelled.
 */
package com.talveno.cbti.MVP.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class ScanQRCodeFragment extends CameraPermissionFragment {
    /**
     * Identifies the capture activity's reply, so results for other requests that reach this
     * fragment are ignored.
     */
    private final static int REQUEST_CODE = 100;

    private OnScanResultListener listener;

    public interface OnScanResultListener {
        void onScanResult(String result);

        void onScanCancelled();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnScanResultListener) {
            listener = (OnScanResultListener) context;
        }

        // Checked after the activity, so a parent fragment that implements the interface replaces
        // an activity that also does.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnScanResultListener) {
            listener = (OnScanResultListener) parentFragment;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void finishRequest() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Any result code other than RESULT_OK, such as the user backing out, sends no
            // callback; the fragment is still removed.
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = null;
                if (data != null) {
                    bundle = data.getExtras();
                }

                if (bundle != null) {
                    // result_type: 1 = decoded successfully, 2 = failed
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (listener != null) {
                            listener.onScanResult(result);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        if (listener != null) {
                            listener.onScanCancelled();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onScanCancelled();
                    }
                }
            }
            // Runs for every result with this request code, whatever the outcome.
            removeFromParent();
        }
    }

    @Override
    protected String getFunctionName() {
        return "扫一扫";
    }

}
