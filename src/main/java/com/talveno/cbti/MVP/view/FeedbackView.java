/*
 * Feedback screen contract: gets back the submitted text, type, mobile and image list, and shows
 * messages or errors.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;

import java.util.List;

public interface FeedbackView extends LifecycleOwner {
    void showSubmitResult(String text, String type, String mobile, List<String> images);
    void showMessage(String message);
    void showError(String message);
}
