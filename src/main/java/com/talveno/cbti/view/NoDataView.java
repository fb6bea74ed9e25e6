/*
 * Shows an empty-state message. It inflates its layout into itself, then applies an optional top
 * drawable, a message string and a text color read from the NoDataView styleable attributes,
 * falling back to a color resource when no color is given. setText replaces the message
 * afterwards.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import com.talveno.cbti.R;

public class NoDataView extends ConstraintLayout {
    private TextView messageView;

    public NoDataView(@NonNull Context context) {
        this(context, null);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.no_data_view, this, true);
        messageView = (TextView) findViewById(R.id.tv_no_data);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoDataView);
        Drawable drawable = a.getDrawable(2);
        String message = a.getString(1);
        int textColor = a.getColor(0, ContextCompat.getColor(context, R.color.text_color_no_data));
        a.recycle();

        if (drawable != null) {
            messageView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        messageView.setText(message);
        messageView.setTextColor(textColor);
    }

    public void setText(String msg) {
        messageView.setText(msg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so the event is not passed
        // on to the views under it while the empty state is showing.
        return true;
    }
}
