/*
 * A clickable text span that paints its text in a fixed color parsed from a hex string, without
 * underline, and forwards each click to the listener set through setOnTagItemClickListener; when
 * none is set, a click is ignored.
 */
package com.talveno.cbti.view.span;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LightTagSpan extends ClickableSpan {

    private Context context;
    private OnTagItemClickListener listener; // 标签点击监听器

    public LightTagSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onTagClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Runs on every draw of the span and overrides the paint's default link color and
        // underline.
        ds.setColor(Color.parseColor("#4cffffff"));   //设置文字颜色
        ds.setUnderlineText(false);      //设置下划线
    }

    /**
     * 设置标签点击监听器
     */
    public void setOnTagItemClickListener(LightTagSpan.OnTagItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 标签点击回调接口
     */

    public interface OnTagItemClickListener {
        void onTagClick(View view);
    }
}
