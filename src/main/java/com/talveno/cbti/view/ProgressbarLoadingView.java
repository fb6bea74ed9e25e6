/*
 * A LoadingView that inflates a simple progress bar layout into itself and, if the
 * ProgressbarLoadingView styleable attributes give a message, writes it into the message text
 * view.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.talveno.cbti.R;

public class ProgressbarLoadingView extends LoadingView {

    private TextView messageView;

    public ProgressbarLoadingView(@NonNull Context context) {
        this(context, null);
    }
    public ProgressbarLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.simple_progress_bar, this, true);
        messageView = (TextView) findViewById(R.id.tv_msg);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressbarLoadingView);
        String message = a.getString(0);
        a.recycle();

        // A null or empty message leaves the text view with the text and visibility its layout
        // gives it; only a real message makes it visible.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
        }
    }
}
