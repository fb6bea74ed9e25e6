package com.talveno.cbti.view.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A wrap-content ViewPager over an adapter whose first page copies its last real page and whose
 * last page copies its first. With boundary looping on, settling on either copy jumps without
 * animation to the real page it copies, so paging goes round.
 */
public class LoopWrapViewPager extends ViewPager {

    private boolean boundaryLooping;
    private boolean boundaryCaching;

    public LoopWrapViewPager(Context context) {
        this(context, null);
    }

    public LoopWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    public void setBoundaryLooping(boolean boundaryLooping) {
        this.boundaryLooping = boundaryLooping;
    }

    /** With caching on, the two neighbours of the current page stay built as well. */
    public void setBoundaryCaching(boolean boundaryCaching) {
        this.boundaryCaching = boundaryCaching;
        setOffscreenPageLimit(boundaryCaching ? 2 : 1);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        if (!smoothScroll) {
            jumpFromCopy();
        }
    }

    private void jumpFromCopy() {
        PagerAdapter adapter = getAdapter();
        if (!boundaryLooping || adapter == null || adapter.getCount() < 3) {
            return;
        }
        int count = adapter.getCount();
        int current = getCurrentItem();
        if (current == 0) {
            super.setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            super.setCurrentItem(1, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MyWrapViewPager.wrapHeightSpec(this, widthMeasureSpec, heightMeasureSpec));
    }
}
