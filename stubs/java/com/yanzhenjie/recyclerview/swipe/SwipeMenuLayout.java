// Stand-in for recyclerview-swipe 1.0.x's row layout (com.yanzhenjie.recyclerview.swipe; not served): the
// row's content with the right menu beside it (left menu on the other side); a sideways drag slides the
// content to show a menu, letting go opens or closes it; a tap that is no drag clicks the row; smoothCloseMenu()
// closes it.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class SwipeMenuLayout extends FrameLayout implements Closeable {
    private final SwipeMenuRecyclerView recyclerView;
    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final int touchSlop;
    RecyclerView.ViewHolder holder;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;
    private ValueAnimator animator;

    SwipeMenuLayout(Context context, SwipeMenuRecyclerView rv, View content, SwipeMenu left, SwipeMenu right) {
        super(context);
        this.recyclerView = rv;
        this.content = content;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams clp = content.getLayoutParams();
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                clp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : clp.height));
        leftMenu = menu(context, left, 1);
        rightMenu = menu(context, right, -1);
        addView(leftMenu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(rightMenu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                clp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : clp.height));
    }

    private LinearLayout menu(Context context, SwipeMenu items, final int direction) {
        LinearLayout menu = new LinearLayout(context);
        for (int k = 0; k < items.items.size(); k++) {
            SwipeMenuItem item = items.items.get(k);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setTextColor(item.textColor);
            if (item.background != 0) button.setBackgroundResource(item.background);
            final int menuPosition = k;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
                    if (recyclerView.itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        recyclerView.itemClickListener.onItemClick(SwipeMenuLayout.this, position, menuPosition, direction);
                    }
                }
            });
            menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : item.height));
        }
        return menu;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        content.layout(0, 0, w, content.getMeasuredHeight());
        rightMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        leftMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        rightMenu.layout(w, 0, w + rightMenu.getMeasuredWidth(), h);
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, h);
    }

    private int clamp(int x) {
        return Math.max(-leftMenu.getMeasuredWidth(), Math.min(rightMenu.getMeasuredWidth(), x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                if (animator != null) animator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerView.onMenuOpening(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getScrollX() != 0 && ev.getX() < getWidth() - getScrollX()) {
                    // a tap on the content of an open row closes it
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev); // a tap that is no drag goes to the row's click listener
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerView.onMenuOpening(this);
                    cancelTap(ev);
                }
                if (dragging) scrollTo(clamp(downScroll + (int) (downX - ev.getX())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int x = getScrollX();
                    if (x > rightMenu.getMeasuredWidth() / 2) smoothTo(rightMenu.getMeasuredWidth());
                    else if (x < -leftMenu.getMeasuredWidth() / 2) smoothTo(-leftMenu.getMeasuredWidth());
                    else smoothTo(0);
                } else if (getScrollX() != 0) {
                    smoothCloseMenu(); // a tap on an open row closes it
                    cancelTap(ev);
                } else {
                    super.onTouchEvent(ev);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void cancelTap(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void smoothTo(int x) {
        if (animator != null) animator.cancel();
        if (!isAttachedToWindow()) {
            scrollTo(x, 0);
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                scrollTo((Integer) a.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    public void smoothCloseMenu() {
        smoothTo(0);
    }
}
