package com.talveno.cbti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talveno.cbti.App.App;
import com.talveno.common_lib.CommentUtil;

/**
 * When it holds non-empty text, this radio button draws a red rounded badge with that text in
 * white, near the top and just right of its horizontal center. The badge is sized by character
 * count, not by measured text width. Every size is converted from dp through CommentUtil, with the
 * App instance as context.
 */
public class HintRadioButton extends AppCompatRadioButton {

    private RectF bounds = new RectF();
    private String content = "";
    private Paint backgroundPaint;
    private Paint textPaint;

    private static final int TOP_MARGIN_DP = 4;
    private static final int LEFT_MARGIN_DP = 5;
    private static final int BOX_HEIGHT_DP = 12;
    private static final int TEXT_SIZE_DP = 8;
    private static final int CORNER_RADIUS_DP = 6;

    public HintRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint = new Paint();
        textPaint = new Paint();
    }

    /**
     * Null or "" removes the badge on the next draw, because onDraw returns early for both.
     */
    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The paints are reconfigured on every draw; only the text size depends on density.
        backgroundPaint.setColor(0xffff0000);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(5);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(CommentUtil.dpToPx(App
                .getInstance(), TEXT_SIZE_DP));

        bounds.left = getWidth() / 2
                + CommentUtil.dpToPx(App.getInstance(), LEFT_MARGIN_DP);
        bounds.top = CommentUtil.dpToPx(App.getInstance(), TOP_MARGIN_DP);
        // Each character adds 8dp of width. At density 2 on a 200px-wide button, one character
        // gives left 110, right 126, top 8 and bottom 32.
        bounds.right = bounds.left + content.length()
                * CommentUtil.dpToPx(App.getInstance(), TEXT_SIZE_DP);
        bounds.bottom = bounds.top
                + CommentUtil.dpToPx(App
                .getInstance(), BOX_HEIGHT_DP);

        // In that example the text is centered at 118, and the baseline is at 4dp + 9dp, which is
        // 26px.
        int textX = (int) (bounds.left + content.length()
                * CommentUtil.dpToPx(App.getInstance(), TEXT_SIZE_DP) / 2f);
        int textY = (int) (CommentUtil.dpToPx(App.getInstance(),
                TOP_MARGIN_DP) + CommentUtil.dpToPx(App
                .getInstance(), 18) / 2f);

        // The 6dp radius is half of the 12dp height, so the ends of the box are semicircles.
        canvas.drawRoundRect(bounds,
                CommentUtil.dpToPx(App.getInstance(), CORNER_RADIUS_DP),
                CommentUtil.dpToPx(
                        App.getInstance(), CORNER_RADIUS_DP), backgroundPaint);
        canvas.drawText(content, textX, textY, textPaint);
    }
}
