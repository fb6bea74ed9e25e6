// Stand-in for SpinKit's SpinKitView (com.github.ybq.android.spinkit; not served): a progress bar whose
// indeterminate drawable is a sprite, running while shown, in the colour set (white by default).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {
    private int color = 0xFFFFFFFF;
    private Sprite sprite;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // Ignores the style and colour set in XML attributes, which the library reads; it always
        // starts as a white rotating plane.
        setIndeterminateDrawable(SpriteFactory.create(Style.ROTATING_PLANE));
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof Sprite) {
            if (sprite != null) sprite.stop();
            sprite = (Sprite) d;
            sprite.setColor(color);
            if (getVisibility() == VISIBLE) sprite.start();
        }
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) sprite.setColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sprite != null) sprite.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sprite != null) sprite.stop();
        super.onDetachedFromWindow();
    }
}
