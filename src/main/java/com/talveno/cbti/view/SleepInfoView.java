/*
 * A vertical card with a title and a content TextView, padded 16dp on each side over
 * bg_sleep_info. Both texts come from SleepInfoView XML attributes, and the content can be
 * replaced later with setContent. The layout must be inflated before ButterKnife.bind, and bind
 * must run before any text is set, because the fields stay null until bound.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;

public class SleepInfoView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    public SleepInfoView(Context context) {
        this(context, null);
    }

    public SleepInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        int dimen16 = getResources().getDimensionPixelSize(R.dimen.my16dp);
        setPadding(dimen16,dimen16,dimen16,dimen16);
        setBackgroundResource(R.drawable.bg_sleep_info);
        LayoutInflater.from(context).inflate(R.layout.sleep_info_view, this, true);

        // Indices 1 and 0 are positions within the R.styleable.SleepInfoView attribute array. Both
        // strings are read before recycle, since the TypedArray must not be used afterwards. An
        // absent attribute yields null, which shows as empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepInfoView);
        String title = typedArray.getString(1);
        String content = typedArray.getString(0);
        typedArray.recycle();
        ButterKnife.bind(this);
        setTitle(title);
        setContent(content);

    }
    private void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }
}
