/*
 * Shows a white title bar. It inflates a fixed layout into this vertical LinearLayout, keeps its
 * title, left image, right text, right image and bottom line views, and lets callers configure
 * them through TitleBarView. Styled attributes are copied into fields during construction and
 * applied through the public setters after the default back click is in place. Each right-side
 * setter shows its view and hides the other.
 */
package com.talveno.cbti.view.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

/**
 * 自定义标题栏
 */
public class WhiteTitleBarViewWithLine extends LinearLayout implements TitleBarView {

    private View rootLayout;//base layout
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private ImageView leftImageView;
    private TextView bottomLine;

    public WhiteTitleBarViewWithLine(Context context) {
        // Null attributes give every read its default: a white background, a visible left image
        // and no title color.
        this(context, null);
    }

    private String titleText;
    private int backgroundColor;
    private int titleColor;
    private boolean leftImageVisible;
    private int leftImageRes;

    public WhiteTitleBarViewWithLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot true makes the inflated views children of this layout before the lookups
        // below run.
        LayoutInflater.from(context).inflate(R.layout.view_white_title_bar, this, true);
        rootLayout = findViewById(R.id.rl_base_titlebar_white);
        titleView = (TextView) findViewById(R.id.tv_center_title_white);
        rightTextView = (TextView) findViewById(R.id.tv_right_text_white);
        rightImageView = (ImageView) findViewById(R.id.iv_right_image_white);
        leftImageView = (ImageView) findViewById(R.id.iv_left_white);
        bottomLine = (TextView) findViewById(R.id.view_line_white);
        bindBackClick();

        // Shares the styleable of MyTitleBarViewWithLine, so the same raw positions are read here.
        // The background default is white.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyTitleBarViewWithLine);
        titleText = ta.getString(3);
        backgroundColor = ta.getColor(0, getResources().getColor(R.color.white));
        titleColor = ta.getColor(4, 0);
        //默认左侧图片为可见
        leftImageVisible = ta.getBoolean(1, true);
        leftImageRes = ta.getResourceId(2, 0);
        // Every needed value is copied out first, since the array must not be read once recycled.
        ta.recycle();
        applyAttributes();
    }

    private void applyAttributes() {
        setTittle(titleText);
        setTitleColor(titleColor);
        setBackgroundColor(backgroundColor);
        setLeftImageVisible(leftImageVisible);
        setLeftImage(leftImageRes);
    }

    /**
     * 绑定点击监听器
     */
    private void bindBackClick() {
        // Clicking the left image finishes the host activity until setBackClickListener swaps in
        // another listener.
        leftImageView.setOnClickListener(new WhiteTitleBarFinishListener(this));
    }

    @Override
    public void setBackClickListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    @Override
    public TextView getRightTextView() {
        return rightTextView;
    }

    @Override
    public void setLeftImage(int res) {
        // 0 leaves the layout's image in place.
        if (res != 0) {
            leftImageView.setImageResource(res);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        rootLayout.setBackgroundColor(color);
    }

    @Override
    public void setTitleColor(int color) {
        // Color 0 is skipped, so an unset title color keeps whatever the inflated layout defines.
        if (color != 0) {
            titleView.setTextColor(color);
        }
    }

    @Override
    public void setTittle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setRightText(String right, int rightTextcolor, float rightTextSize, OnClickListener listener) {
        rightImageView.setVisibility(GONE);
        rightTextView.setVisibility(VISIBLE);
        // Empty text, color 0, size 0 and a null listener are each skipped, keeping the prior
        // values. setTextSize reads the size as scaled pixels.
        if (!TextUtils.isEmpty(right)) {
            rightTextView.setText(right);
        }
        if (rightTextcolor != 0) {
            rightTextView.setTextColor(rightTextcolor);
        }
        if (rightTextSize != 0) {
            rightTextView.setTextSize(rightTextSize);
        }

        if (listener != null) {
            rightTextView.setOnClickListener(listener);
        }

    }

    @Override
    public void setRightImage(int rightImgId, OnClickListener listener) {
        rightTextView.setVisibility(GONE);
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setImageResource(rightImgId);
        // A null listener keeps any listener set earlier.
        if (listener != null) {
            rightImageView.setOnClickListener(listener);
        }
    }

    @Override
    public void setLeftImageVisible(boolean visible) {
        leftImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public View getBottomLine() {
        return bottomLine;
    }

    @Override
    public void setLeftImageEnabled(boolean enable) {
        if (enable) {
            leftImageView.setEnabled(true);
        } else {
            leftImageView.setEnabled(false);
        }
    }

    @Override
    public void setTextStyleBold(boolean bold) {
        // Uses the default font family in the chosen style, replacing any typeface set before.
        if (bold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
