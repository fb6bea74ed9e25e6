/*
 * Arranges children in wrapped rows. onMeasure walks the visible children in order, measures each
 * with its margins, and wraps when a child would pass the right padding. onLayout repeats the same
 * walk on the measured sizes to place the children. Both passes share the wrapping test and the
 * heightStatus line cap, so a change to one must be mirrored in the other, or children would be
 * placed on lines other than the ones measured. Children past the cap add nothing to the measured
 * height and are laid out with zero size.
 */
package com.talveno.cbti.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child (with its margins)
 * does not fit in the width left. setHeightStatus(n) with n > 0 shows only the first n lines.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Line cap read by both passes; only values above 0 are tested, so 0 or a negative value means
     * no cap.
     */
    private int heightStatus;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The most lines shown; 0 shows them all. */
    public void setHeightStatus(int maxLines) {
        // Only a real change requests a new layout, so setting the same cap again does nothing.
        if (heightStatus != maxLines) {
            heightStatus = maxLines;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The right edge the content may reach; with an unspecified width it is Integer.MAX_VALUE,
        // so nothing ever wraps.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        // Counts the lines opened so far, starting at 1 because the first child opens a line.
        int lines = 1;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the parent's full spec with no width used, so its
            // size ignores what is already on the line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the child overflows and the line already holds something, so a child
            // wider than the row still gets a line of its own. Example: left padding 10, maxRight
            // 290, x 200, w 100 gives 300 > 290, so the child starts a new line at x 10.
            if (x + w > maxRight && x > getPaddingLeft()) {
                // At the cap the loop stops, so the remaining children are neither measured nor
                // counted in the height.
                if (heightStatus > 0 && lines >= heightStatus) {
                    break;
                }
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            // Widest line end seen, left padding included, used for wrap_content widths.
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // EXACTLY takes the given width; otherwise content plus right padding, capped at the
        // AT_MOST size. Example: usedWidth 180, right padding 10 and AT_MOST 300 give 190.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // The last line's bottom plus bottom padding, resolved against the height spec.
        int height = resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is relative to this view's own left, the same frame the child positions
        // use.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        // Once set it stays set, so every later child is hidden even if it would fit on the
        // current line.
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as in onMeasure, so children land on the lines they were measured on.
            if (!hideRest && x + w > maxRight && x > getPaddingLeft()) {
                if (heightStatus > 0 && lines >= heightStatus) {
                    hideRest = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (hideRest) {
                // A zero-size rectangle keeps a child past the cap from showing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins are added inside the child's slot, so w advances x by the margins as well as
            // the width.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Children inflated from XML get their margin attributes read.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps the existing margins when the given params already carry them.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes the framework convert them with
        // generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }
}
