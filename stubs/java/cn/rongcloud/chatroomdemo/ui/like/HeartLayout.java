// Stand-in for HeartLayout of RongCloud's chat-room demo source (not served): hearts that rise and fade from
// a point (a like).
package cn.rongcloud.chatroomdemo.ui.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HeartLayout extends FrameLayout {

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A heart of that colour from the bottom centre. */
    public void addHeart(int color) {
        rise(color, getWidth() / 2f, getHeight());
    }

    /** A heart from a point given in screen coordinates. */
    public void addHeartAt(int x, int y) {
        int[] here = new int[2];
        getLocationOnScreen(here);
        rise(Color.RED, x - here[0], y - here[1]);
    }

    private void rise(int color, float x, float y) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextColor(color);
        heart.setX(x);
        heart.setY(y);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        heart.animate().translationYBy(-getHeight() / 2f).alpha(0f).setDuration(2000).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(heart);
            }
        });
    }
}
