/*
 * A phone-number input that adds a text watcher, a clear icon and a shake animation to an
 * EditText. The constructor reads an optional separator and then calls init, which attaches the
 * watcher and prepares the icon. Focus changes decide whether the icon shows, and a tap on its
 * area empties the text.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.talveno.cbti.R;

public class PhoneEditText extends android.support.v7.widget.AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable clearIcon;
    boolean hasFocus;
    /**
     * Stays a single space when the styleable attribute is null or empty.
     */
    String separator = " ";
    int charCount = 0;
    TextWatcher textWatcher;
    public OnFocusChangedListener focusListener;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhoneEditText);
        String separatorCfg = a.getString(0);
        if (separatorCfg != null && separatorCfg.length() > 0) {
            separator = separatorCfg;
        }
        a.recycle();
        init();
    }

    private void init() {
        //格式化手机号
        textWatcher = new PhoneNumberTextWatcher(this);
        this.addTextChangedListener(textWatcher);

        // Index 2 of getCompoundDrawables is the right-hand drawable, so an icon set in the layout
        // takes precedence over the built-in delete icon.
        clearIcon = getCompoundDrawables()[2];

        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.icon_edit_delete);
        }
        // Bounds must be set here because setClearIconVisible uses setCompoundDrawables, which
        // draws a drawable at its existing bounds rather than its intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);
        setOnFocusChangeListener(this);
    }

    public String getTextString() {
        String text = getText().toString();
        // Removes every occurrence, so with a space separator "123 4567 8901" becomes
        // "12345678901".
        return text.replace(separator, "");
    }

    /**
     * 当ACTION_UP发生时，判断点击位置，是否点在“删除按钮”的位置上，是：清空EditText的内容，否：不做处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the start of the total right padding, which includes the
                // icon, to the inner edge of the plain padding: with width 300, total right
                // padding 60 and padding 12, x must lie between 240 and 288.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 当 EditText 焦点发生变化时，重绘状态
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon appears only if there is text to clear.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }
    }

    public void setListener(OnFocusChangedListener listener) {
        this.focusListener = listener;
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 抖动效果
     */
    public void shake() {
        Animation shakeAnimation = createShakeAnimation(50);
        startAnimation(shakeAnimation);
    }

    /**
     * 创建抖动效果
     */
    public static Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        // The view moves between 0 and 10 px on x, and the cycle interpolator repeats that counts
        // times within the 1000 ms, so shake's 50 gives one swing every 20 ms.
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public interface OnFocusChangedListener {
        void onFocusChanged(View v, boolean hasFocus);
    }

}
