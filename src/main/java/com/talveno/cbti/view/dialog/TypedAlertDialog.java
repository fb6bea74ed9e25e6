/*
 * Shows a message alert in one-button or two-button mode, chosen by the type string given to the
 * constructor. build shows or hides the negative button based on that mode. The setters then set
 * text and store listeners. The object itself handles both button clicks. In one-button mode,
 * setNegativeButton fills in the positive button. Call build before any setter, dismiss or show.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

public class TypedAlertDialog implements View.OnClickListener {

    /**
     * Any type string other than ONE_BUTTON_TYPE gives the two-button layout, this value included.
     */
    public static final String TWO_BUTTON_TYPE = "dialog_two_button";
    public static final String ONE_BUTTON_TYPE = "dialog_one_button";
    private Context context;
    private Dialog dialog;
    private LinearLayout contentLayout;
    private Button posButton, negButton;
    private TextView messageView;
    private Display display;
    private String type = ONE_BUTTON_TYPE;
    /**
     * Derived once in the constructor. build and setNegativeButton read it to pick the layout and
     * the target button.
     */
    private boolean isOneButton = false;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * Passing null as the type throws NullPointerException when equals is called on it.
     */
    public TypedAlertDialog(Context context, String type) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.type = type;
        isOneButton = type.equals(ONE_BUTTON_TYPE) ? true : false;
    }

    /**
     * The positive button is always visible. The negative button is visible only in two-button
     * mode.
     */
    public TypedAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_new_alertdialog, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        posButton = (Button) view.findViewById(R.id.btn_pos);

        if (isOneButton) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.GONE);
        } else {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.VISIBLE);
        }
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // For example, a 1440 px wide display gives a content width of (int)(1440 * 0.85) = 1224
        // px.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        return this;
    }

    public TypedAlertDialog setMessage(String msg) {
        // Null and "" both get the placeholder message.
        if (TextUtils.isEmpty(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public TypedAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TypedAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnkeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }

    public TypedAlertDialog setPositiveButton(String text,
                                              final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            posButton.setText("确定");
        } else {
            posButton.setText(text);
        }
        positiveListener = listener;
        // Both buttons share this object as their handler, and onClick tells them apart by view
        // id.
        posButton.setOnClickListener(this);
        return this;
    }

    public TypedAlertDialog setNegativeButton(String text,
                                              final View.OnClickListener listener) {
        // In one-button mode the negative call rewrites the positive button's text and listener.
        // Whichever of the two setters runs last wins.
        if (isOneButton) {
            if (TextUtils.isEmpty(text)) {
                posButton.setText("确定");
            } else {
                posButton.setText(text);
            }
            positiveListener = listener;
            posButton.setOnClickListener(this);
        } else {
            if (TextUtils.isEmpty(text)) {
                negButton.setText("取消");
            } else {
                negButton.setText(text);
            }
            negativeListener = listener;
            negButton.setOnClickListener(this);
        }

        return this;
    }

    public void show() {
        try {
            dialog.show();
        }catch (Exception ex){

        }
    }

    /**
     * Requires build to have run, because dialog is null before that.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Each branch dismisses only when its listener is non-null. A button with no listener leaves
     * the dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_neg:
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                    dialog.dismiss();
                }
                break;
            case R.id.btn_pos:
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
