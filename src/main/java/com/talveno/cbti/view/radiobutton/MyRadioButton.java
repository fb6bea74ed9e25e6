/*
 * Radio button whose top drawable comes from a custom attribute and is sized to a fixed my20dp
 * square, whatever the image's own size.
 */
package com.talveno.cbti.view.radiobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.talveno.cbti.R;

public class MyRadioButton extends AppCompatRadioButton {
    public MyRadioButton(Context context) {
        this(context, null);

    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        // Both shorter constructors chain to the three-argument one with defStyle 0.
        this(context, attrs, 0);

    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);

        // If the attribute is absent, getDrawable returns null and no top drawable is set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        Drawable drawableTop = typedArray.getDrawable(0);
        typedArray.recycle();

        setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

    }

    /**
     * super runs first and applies intrinsic bounds. The top drawable's bounds are then
     * overwritten and reapplied with setCompoundDrawables, which keeps given bounds. A null top
     * leaves every drawable at its intrinsic size.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (top != null) {
            int dimen = getResources().getDimensionPixelOffset(R.dimen.my20dp);
            top.setBounds(0, 0, dimen, dimen);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
