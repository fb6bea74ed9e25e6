// Stand-in for ExpandableLayout 2.9.x (net.cachapa.expandablelayout), which no registry serves: a layout that
// shows its children when expanded and folds to no height when collapsed (animated): isExpanded, expand, collapse.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes such as app:el_expanded, app:el_duration and android:orientation are ignored in
     * this stub, so it always starts collapsed and folds only vertically, unlike the library,
     * which reads them from the layout.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expansion == 1f || (animator != null && animator.isRunning() && target == 1f);
    }

    private float target;

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    private void animateTo(float to) {
        if (animator != null) animator.cancel();
        target = to;
        if (!isAttachedToWindow()) {
            setExpansion(to);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, to).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
