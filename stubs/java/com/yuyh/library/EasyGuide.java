// Stand-in for yuyh's EasyGuide (com.yuyh.library; not served): a dim layer over the activity with its
// highlight areas left clear, tip pictures and views placed at screen positions. A tap dismisses it when
// "dismiss anywhere" is on (the default); with "perform view click" on, a tap inside a highlight also clicks the
// view there.
// Builder(activity): addHighlightArea(area) adds a highlight (support.DrawableHighlightArea, support.HighlightArea),
// addTipImage(tip) a tip (support.TipImage), addIndicator(res, x, y) a picture, addView(view, x, y[, params]) a
// view.
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yuyh.library.support.BaseHighlightArea;
import com.yuyh.library.support.TipImage;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {
    private final Activity activity;
    private final List<BaseHighlightArea> areas;
    private final List<TipImage> tips;
    private final List<Placed> placed;
    private final boolean dismissAnyWhere;
    private final boolean performViewClick;
    private Overlay overlay;

    private static final class Placed {
        final View view;
        final int drawableRes;
        final int x;
        final int y;
        final RelativeLayout.LayoutParams params;

        Placed(View view, int drawableRes, int x, int y, RelativeLayout.LayoutParams params) {
            this.view = view;
            this.drawableRes = drawableRes;
            this.x = x;
            this.y = y;
            this.params = params;
        }
    }

    EasyGuide(Builder b) {
        activity = b.activity;
        areas = new ArrayList<>(b.areas);
        tips = new ArrayList<>(b.tips);
        placed = new ArrayList<>(b.placed);
        dismissAnyWhere = b.dismissAnyWhere;
        performViewClick = b.performViewClick;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Placed p : placed) {
            View v = p.view;
            if (v == null) {
                ImageView iv = new ImageView(activity);
                iv.setImageResource(p.drawableRes);
                v = iv;
            }
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            RelativeLayout.LayoutParams lp = p.params != null ? p.params
                    : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = p.x;
            lp.topMargin = p.y;
            overlay.addView(v, lp);
        }
        for (TipImage tip : tips) {
            Drawable d = ContextCompat.getDrawable(activity, tip.drawableRes);
            if (d == null) continue;
            int[] loc = new int[2];
            tip.view.getLocationOnScreen(loc);
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            int x = loc[0] + (tip.view.getWidth() - w) / 2;
            int y = tip.gravity == Gravity.TOP ? loc[1] - tip.offset - h : loc[1] + tip.view.getHeight() + tip.offset;
            ImageView iv = new ImageView(activity);
            iv.setImageDrawable(d);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
            lp.leftMargin = x;
            lp.topMargin = y;
            overlay.addView(iv, lp);
        }
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    private final class Overlay extends RelativeLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint plain = new Paint();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private RectF local(BaseHighlightArea area) {
            int[] me = new int[2];
            getLocationOnScreen(me);
            RectF r = area.rect();
            r.offset(-me[0], -me[1]);
            return r;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getWidth() <= 0 || getHeight() <= 0) return;
            Bitmap layer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas lc = new Canvas(layer);
            lc.drawColor(0xB3000000);
            for (BaseHighlightArea area : areas) area.cut(lc, local(area), clear);
            canvas.drawBitmap(layer, 0, 0, plain);
            layer.recycle();
            for (BaseHighlightArea area : areas) area.decorate(canvas, local(area));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            if (performViewClick) {
                for (BaseHighlightArea area : areas) {
                    if (local(area).contains(event.getX(), event.getY())) {
                        dismiss();
                        area.view.performClick();
                        return true;
                    }
                }
            }
            if (dismissAnyWhere) dismiss();
            return true;
        }
    }

    public static class Builder {
        final Activity activity;
        final List<BaseHighlightArea> areas = new ArrayList<>();
        final List<TipImage> tips = new ArrayList<>();
        final List<Placed> placed = new ArrayList<>();
        boolean dismissAnyWhere = true;
        boolean performViewClick;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addHighlightArea(BaseHighlightArea area) {
            areas.add(area);
            return this;
        }

        public Builder addTipImage(TipImage tip) {
            tips.add(tip);
            return this;
        }

        public Builder addIndicator(int drawableRes, int x, int y) {
            placed.add(new Placed(null, drawableRes, x, y, null));
            return this;
        }

        public Builder addView(View view, int x, int y) {
            placed.add(new Placed(view, 0, x, y, null));
            return this;
        }

        public Builder addView(View view, int x, int y, RelativeLayout.LayoutParams params) {
            placed.add(new Placed(view, 0, x, y, params));
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public Builder performViewClick(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
