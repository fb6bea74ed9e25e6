/*
 * Builds and shows a general alert with an optional title, an optional message, and up to two
 * buttons. The required order is: construct it, call build, call the setters, then call show.
 * build inflates the layout and hides every part. Each setter sets a has-flag and fills in text or
 * a listener. show calls updateViews, which uses the four flags to decide which parts to reveal
 * and which button backgrounds to use. Button clicks go through PositiveClickListener,
 * NegativeClickListener or ConfirmDismissListener, which read the package-private dialog field to
 * dismiss it.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

public class CommonAlertDialog {

    private Context context;
    /**
     * Package-private so the click listener classes in this package can dismiss it.
     */
    Dialog dialog;
    private LinearLayout contentLayout;
    private Button posButton, negButton;
    private TextView titleView;
    private TextView messageView;
    private ImageView lineView;
    private Display display;
    private int gravity; // 0居中，1左对齐
    /**
     * These four flags are set only by the setters and read only by updateViews. So visibility is
     * decided at show time, not when a setter runs.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    /**
     * Caches the default display so build can size the content to the screen width.
     */
    public CommonAlertDialog(Context context, int gravity) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.gravity = gravity;
    }

    /**
     * Must run before any setter, because every setter dereferences views or the dialog created
     * here. All optional parts start GONE, and updateViews reveals the needed ones.
     */
    public CommonAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        // Gravity values other than 0 and 1 leave the message gravity as the layout defines it.
        if (gravity == 0) {
            messageView.setGravity(Gravity.CENTER);
        } else if (gravity == 1) {
            messageView.setGravity(Gravity.LEFT);
        }
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The content is 85% of the display width and wraps its height. For example, a 1080 px
        // wide display gives (int)(1080 * 0.85) = 918 px.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CommonAlertDialog setTitle(String title) {
        hasTitle = true;
        // Only an exactly empty string is swapped for the placeholder text. Any other value goes
        // straight to setText.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public CommonAlertDialog setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public CommonAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Returns void, unlike setCancelable, so it cannot be chained.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setOnkeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }

    public CommonAlertDialog setPositiveButton(String text,
                                               final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            posButton.setText("确定");
        } else {
            posButton.setText(text);
        }
        // The wrapper runs the caller's listener and then dismisses the dialog, so callers need
        // not dismiss it themselves.
        posButton.setOnClickListener(new PositiveClickListener(this,listener));
        return this;
    }

    public CommonAlertDialog setNegativeButton(String text,
                                               final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negButton.setText("取消");
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new NegativeClickListener(this,listener));
        return this;
    }

    private void updateViews() {
        // With neither a title nor a message set, a fixed default title is shown so the dialog is
        // not empty.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        // With no buttons set, the positive button becomes a lone confirm button. Its click only
        // dismisses, and it replaces any listener on that button.
        if (!hasPositive && !hasNegative) {
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            posButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
            posButton.setOnClickListener(new ConfirmDismissListener(this));
        }

        // With both buttons, each gets the left or right rounded background, and the divider
        // between them is shown.
        if (hasPositive && hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton
                    .setBackgroundResource(R.drawable.alertdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton
                    .setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineView.setVisibility(View.VISIBLE);
        }

        // With one button only, it uses the single-button background and no divider. The other
        // button stays GONE.
        if (hasPositive && !hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);

        }

        if (!hasPositive && hasNegative) {
            negButton.setVisibility(View.VISIBLE);
            negButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

    }

    /**
     * updateViews must run before dialog.show. A setter called after show takes visible effect
     * only on the next show call.
     */
    public void show() {
        updateViews();
        try {
            dialog.show();
        }catch (Exception ex){

        }
    }
}
