// Stand-in for XTabLayout 1.1.x (com.androidkun.xtablayout.XTabLayout), which no registry serves: a row of
// tabs, one per page of the ViewPager it is set up with (the page title, or a custom view), with a line under
// the selected one; tapping a tab shows its page, paging selects its tab, and the listeners
// (OnTabSelectedListener) are told.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {
        XTabLayout parent;
        int position;
        CharSequence text;
        View customView;
        final FrameLayout view;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public int getPosition() { return position; }
        public View getCustomView() { return customView; }
        public CharSequence getText() { return text; }
        public boolean isSelected() { return parent != null && parent.selected == this; }

        public Tab setCustomView(View view) {
            customView = view;
            update();
            return this;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            update();
            return this;
        }

        public void select() {
            if (parent != null) parent.selectTab(this, true);
        }

        void update() {
            view.removeAllViews();
            View content = customView;
            if (content == null) {
                TextView tv = new TextView(view.getContext());
                tv.setText(text);
                tv.setGravity(Gravity.CENTER);
                int pad = (int) (12 * view.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, 0, pad, 0);
                content = tv;
            } else if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view.setSelected(isSelected());
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener setListener;
    private Tab selected;
    private int mode = MODE_FIXED;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final Paint indicatorPaint = new Paint();
    private float indicatorLeft, indicatorRight;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The indicator colour is fixed and the layout's XML attributes are never read here,
        // unlike XTabLayout, which takes settings such as its indicator colour from layout
        // attributes.
        indicatorPaint.setColor(0xFF603FF2);
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab t : tabs) t.view.setLayoutParams(tabParams());
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getTabCount() { return tabs.size(); }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) { setListener = l; }
    public void addOnTabSelectedListener(OnTabSelectedListener l) { listeners.add(l); }

    public void setupWithViewPager(ViewPager pager) {
        if (pagerAdapter != null) pagerAdapter.unregisterDataSetObserver(observer);
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pagerAdapter != null) pagerAdapter.registerDataSetObserver(observer);
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    moveIndicator(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                    Tab t = getTabAt(position);
                    if (t != null && t != selected) selectTab(t, false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        populateFromPager();
    }

    private void populateFromPager() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
        if (pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Tab t = new Tab(this);
            t.position = i;
            t.text = pagerAdapter.getPageTitle(i);
            t.update();
            tabs.add(t);
            strip.addView(t.view, tabParams());
        }
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) selectTab(current, false);
    }

    void selectTab(Tab t, boolean fromClick) {
        if (t == selected) {
            for (OnTabSelectedListener l : allListeners()) l.onTabReselected(t);
            return;
        }
        Tab old = selected;
        selected = t;
        if (old != null) old.view.setSelected(false);
        t.view.setSelected(true);
        if (fromClick && viewPager != null) viewPager.setCurrentItem(t.position);
        moveIndicator(t.position, 0);
        for (OnTabSelectedListener l : allListeners()) {
            if (old != null) l.onTabUnselected(old);
            l.onTabSelected(t);
        }
    }

    private List<OnTabSelectedListener> allListeners() {
        List<OnTabSelectedListener> all = new ArrayList<>(listeners);
        if (setListener != null) all.add(setListener);
        return all;
    }

    private void moveIndicator(int position, float offset) {
        Tab t = getTabAt(position);
        if (t == null) return;
        Tab next = getTabAt(position + 1);
        float left = t.view.getLeft(), right = t.view.getRight();
        if (next != null && offset > 0) {
            left += (next.view.getLeft() - left) * offset;
            right += (next.view.getRight() - right) * offset;
        }
        indicatorLeft = left;
        indicatorRight = right;
        if (mode == MODE_SCROLLABLE) smoothScrollTo((int) ((left + right) / 2 - getWidth() / 2f), 0);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selected != null) moveIndicator(selected.position, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = 2 * getResources().getDisplayMetrics().density;
        if (indicatorRight > indicatorLeft)
            canvas.drawRect(indicatorLeft, getHeight() - h, indicatorRight, getHeight(), indicatorPaint);
    }
}
