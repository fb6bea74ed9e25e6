// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout), which no
// registry serves: holds one content view (or a given target view); pulling it down opens the header and, past
// the header height, calls onRefresh; pulling it up opens the bottom view and calls onLoadMore.
// finishRefreshing / finishLoadmore close them. Heights are given in dp.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final FrameLayout headContainer;
    private final FrameLayout bottomContainer;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View content;
    private View targetView;
    private RefreshListenerAdapter listener;
    private float headHeight, maxHeadHeight, bottomHeight, maxBottomHeight;
    private boolean enableRefresh = true, enableLoadmore = true, floatRefresh, enableOverScroll = true;
    private boolean refreshing, loading;
    private float offset, downY;
    private final int touchSlop;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = dp(40);
        maxHeadHeight = dp(120);
        bottomHeight = dp(50);
        maxBottomHeight = dp(120);
        headContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        setHeaderView(new ProgressLayout(context));
        setBottomView(new LoadingView(context));
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addContainers();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addContainers();
    }

    private void addContainers() {
        if (headContainer.getParent() != null) return;
        if (getChildCount() > 0) content = getChildAt(0);
        addView(headContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) return;
        headContainer.removeAllViews();
        headerView = header;
        headContainer.addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) return;
        bottomContainer.removeAllViews();
        bottomView = bottom;
        bottomContainer.addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderHeight(float dp) { headHeight = dp(dp); }
    public void setMaxHeadHeight(float dp) { maxHeadHeight = dp(dp); }
    public void setFloatRefresh(boolean floatRefresh) { this.floatRefresh = floatRefresh; }
    /**
     * Nothing in this stub reads the stored flag, so turning over-scroll on or off changes nothing
     * here, unlike the library, where it decides whether the content bounces past its edge after a
     * fling.
     */
    public void setEnableOverScroll(boolean enable) { enableOverScroll = enable; }
    public void setEnableRefresh(boolean enable) { enableRefresh = enable; }
    public void setEnableLoadmore(boolean enable) { enableLoadmore = enable; }
    public void setTargetView(View view) { targetView = view; }
    public void setOnRefreshListener(RefreshListenerAdapter l) { listener = l; }

    /** As the library does, the refresh starts on a later pass of the main loop, after the caller's set-up. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing || loading) return;
                beginRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        refreshing = false;
                        headerView.reset();
                    }
                });
            }
        });
    }

    public void finishLoadmore() {
        if (!loading) return;
        bottomView.onFinish();
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                loading = false;
                bottomView.reset();
            }
        });
    }

    private View scrollTarget() {
        return targetView != null ? targetView : content;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading || scrollTarget() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !scrollTarget().canScrollVertically(-1)) return true;
                if (dy < -touchSlop && enableLoadmore && !scrollTarget().canScrollVertically(1)) return true;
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
                downY = ev.getY();
                return !refreshing && !loading;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (dy > 0 && enableRefresh) {
                    offset = Math.min(dy, maxHeadHeight);
                    headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                } else if (dy < 0 && enableLoadmore) {
                    offset = Math.max(dy, -maxBottomHeight);
                    bottomView.onPullingUp(-offset / bottomHeight, maxBottomHeight, bottomHeight);
                } else {
                    offset = 0;
                }
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= headHeight) {
                    beginRefresh();
                } else if (-offset >= bottomHeight) {
                    loading = true;
                    bottomView.startAnim(maxBottomHeight, bottomHeight);
                    animateTo(-bottomHeight, null);
                    if (listener != null) listener.onLoadMore(this);
                } else {
                    if (offset > 0) headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
                    if (offset < 0) bottomView.onPullReleasing(-offset / bottomHeight, maxBottomHeight, bottomHeight);
                    animateTo(0, null);
                }
                return true;
            default:
                return false;
        }
    }

    private void beginRefresh() {
        refreshing = true;
        headerView.startAnim(maxHeadHeight, headHeight);
        animateTo(headHeight, null);
        if (listener != null) listener.onRefresh(this);
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                apply();
            }
        });
        if (end != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    private void apply() {
        addContainers();
        headContainer.getLayoutParams().height = (int) Math.max(0, offset);
        bottomContainer.getLayoutParams().height = (int) Math.max(0, -offset);
        headContainer.requestLayout();
        bottomContainer.requestLayout();
        if (content != null) content.setTranslationY(floatRefresh && offset > 0 ? 0 : offset);
    }
}
