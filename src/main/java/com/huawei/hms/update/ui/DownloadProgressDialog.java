/*
 * Shows download progress in an inflated layout. onCreateDialog finds the message text, progress
 * bar and cancel image, wires the image to notifyCancel through DownloadCancelButtonListener, and
 * resets the progress to 0%. setProgress then rewrites the percent text and the bar; the wizard
 * calls it on each 201 status. The cancel image does not close the dialog itself: the cancel
 * listener that was set decides what happens.
 */
package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.hms.sdk.R;
import com.huawei.hms.update.ui.dialog.DownloadDialog;

public class DownloadProgressDialog extends AbstractDialog implements DownloadDialog {
    private TextView messageText;

    private ProgressBar progressBar;

    private ImageView cancelButton;

    public DownloadProgressDialog(Context context) {
        super(context);
    }

    /**
     * Skipped when the layout has no view with the cancel id, since findViewById then returns
     * null.
     */
    private void bindCancelButton() {
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new DownloadCancelButtonListener(this));
        }
    }

    @Override
    protected Dialog onCreateDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.context);
        View view = View.inflate(this.context, R.layout.hms_download_dialog, null);
        builder.setView(view);
        // The found views are kept in fields so that later setProgress calls can update them.
        this.messageText = (TextView) view.findViewById(R.id.hms_message_text);
        this.progressBar = (ProgressBar) view.findViewById(R.id.hms_progress_bar);
        this.cancelButton = (ImageView) view.findViewById(R.id.hms_cancel_button);
        this.bindCancelButton();
        // A freshly built dialog always starts at 0%.
        this.setProgress(0, 0);
        return builder.create();
    }

    @Override
    public void setProgress(int current, int total) {
        // Updates before onCreateDialog() has inflated the views are ignored.
        if ((this.messageText != null) && (this.progressBar != null)) {
            int percent;
            // Negative current or non-positive total shows 0% and avoids dividing by zero.
            if ((current >= 0) && (total > 0)) {
                // 100L widens to long so large byte counts cannot overflow int, e.g. 30,000,000 of
                // 60,000,000 gives 50.
                percent = (int) (current * 100L / total);
            } else {
                percent = 0;
            }

            // The same percent is the format argument of the downloading string and the bar's
            // value, so the text and the bar show one number.
            String message = this.context.getString(R.string.hms_downloading, new Integer[]{Integer.valueOf(percent)});
            this.messageText.setText(message);
            this.progressBar.setProgress(percent);
        }

    }
}
