// Stand-in for SuperCalendar's Utils (com.ldf.calendar; not served): dpi2px(ctx, dp) = px,
// scrollTo(parent, list, y, ms) = slide the list under the calendar to y (the calendar folds or unfolds behind it),
// loadMarkData() = the marked days ("year-month-day" to the app's value) the adapter was given.
package com.ldf.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import java.util.HashMap;

public class Utils {
    private static HashMap<String, String> markData = new HashMap<>();

    public static int dpi2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void setMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<String, String>() : data;
    }

    public static void scrollTo(CoordinatorLayout parent, final RecyclerView child, int y, int duration) {
        final int from = (int) child.getTranslationY() + child.getTop();
        if (duration <= 0 || !child.isAttachedToWindow()) {
            child.setTranslationY(y - child.getTop());
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, y).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                child.setTranslationY((Integer) a.getAnimatedValue() - child.getTop());
            }
        });
        animator.start();
    }
}
