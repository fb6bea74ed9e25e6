/*
 * Drives one inflated layout from the refresh library's IHeaderView callbacks. While the list is
 * pulled, the icon turns with the pull fraction and the text switches at fraction 1. startAnim
 * spins the icon while refreshing, and onFinish and reset stop the spin. The pull rotation and the
 * spin animation both act on iconView, so reset() clears both.
 */
package com.talveno.cbti.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.talveno.cbti.R;

/**
 * The app's pull-to-refresh header: an icon and a line of text that says to pull, to release, or
 * that the list is refreshing (the icon then spins).
 */
public class MyPullToRefreshHeader extends FrameLayout implements IHeaderView {

    private final ImageView iconView;
    private final TextView textView;
    private final RotateAnimation spin;

    public MyPullToRefreshHeader(Context context) {
        this(context, null, 0);
    }

    public MyPullToRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPullToRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no root and then added, so the parameters given in addView apply to the
        // layout.
        View view = inflate(context, R.layout.view_pull_to_refresh_header, null);
        iconView = (ImageView) view.findViewById(R.id.iv_refresh);
        textView = (TextView) view.findViewById(R.id.tv_refresh);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Turns about the icon's own centre.
        spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        // Repeats until clearAnimation() is called.
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // Below 1 the text asks to pull further, and from 1 on it says to let go. The rotation
        // follows the pull: fraction 0.5 gives 90 degrees, 1 gives 180.
        textView.setText(fraction < 1f ? R.string.refresh_pull_down : R.string.refresh_release);
        iconView.setRotation(fraction * 180);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // On release only values below 1 update, so while the header springs back above 1 the text
        // stays on release.
        if (fraction < 1f) {
            textView.setText(R.string.refresh_pull_down);
            iconView.setRotation(fraction * 180);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        textView.setText(R.string.refresh_refreshing);
        iconView.startAnimation(spin);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        iconView.clearAnimation();
        // The end listener is called at once, with no closing animation.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        iconView.clearAnimation();
        // Undoes the rotation left by the pull.
        iconView.setRotation(0);
        textView.setText(R.string.refresh_pull_down);
    }
}
