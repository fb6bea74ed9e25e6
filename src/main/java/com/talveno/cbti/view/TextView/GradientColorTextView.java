/*
 * Text view that draws its own text with a horizontal two-color gradient. Colors come from the
 * GradientColorTextView styleable, with resource colors as fallbacks. Each onDraw rebuilds the
 * shader across the measured width and draws the string once, centered by its tight text bounds.
 */
package com.talveno.cbti.view.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.talveno.cbti.R;

public class GradientColorTextView extends AppCompatTextView {

    private Paint paint;
    private LinearGradient gradient;
    private final int startColor;
    private final int endColor;
    private int textWidth = 0;
    private Rect textBounds = new Rect();
    public GradientColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView);
        // Attributes are read by raw index (0 start, 1 end), so the attribute order in the
        // styleable must stay start then end.
        startColor = ta.getColor(0, getResources().getColor(R.color.title_left_color));
        endColor = ta.getColor(1, getResources().getColor(R.color.titile_right_color));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textWidth = getMeasuredWidth();
        paint = getPaint();
        paint.setTextSize(getTextSize());
        String textString = getText().toString();
        paint.getTextBounds(textString, 0, textString.length(), textBounds);  // 求出真实的宽和高
        // The gradient spans the whole view width, not the text width, so centered narrow text
        // shows only the middle part of the color range.
        gradient = new LinearGradient(0, 0, textWidth, 0, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        // Centered by hand: a width of 300 and text bounds 100 wide give x = 150 - 50 = 100. y
        // puts the baseline half the bounds height below the vertical middle. Only this single
        // line is drawn.
        canvas.drawText(textString, ((getMeasuredWidth() / 2) - (textBounds.width() / 2)), ((getMeasuredHeight() / 2) + (textBounds.height() / 2)), paint);
    }
}
