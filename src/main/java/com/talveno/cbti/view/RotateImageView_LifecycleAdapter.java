/*
 * Forwards lifecycle events to a RotateImageView: ON_PAUSE calls onPause and ON_RESUME calls
 * onResume. A call flagged for generic callbacks returns at once, because the view has no such
 * handlers.
 */
package com.talveno.cbti.view;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class RotateImageView_LifecycleAdapter implements GeneratedAdapter {
    final RotateImageView view;

    RotateImageView_LifecycleAdapter(RotateImageView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean callCallbacks, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (callCallbacks) return;
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger, each method runs only if the logger approves the call for this event;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                view.onPause();
            }
        }
        else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                view.onResume();
            }
        }
    }

}
