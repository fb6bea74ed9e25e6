// Stand-in for yuyh's EasyGuide (com.yuyh.library, obfuscated `b_2`; not served): a dim layer over the activity
// with its highlight areas left clear, tip pictures and views placed at screen positions. a() = show,
// b() = dismiss, c() = isShowing. A tap dismisses it when "dismiss anywhere" is on (the default); with
// "perform view click" on, a tap inside a highlight also clicks the view there.
// Builder a_2(activity): a(area) adds a highlight (a.b_2, a.e) or tip (a.f), a(res, x, y) a picture,
// a(view, x, y[, params]) a view; b(bool) = dismiss anywhere, a(bool) = perform view click, a() = build.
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

import com.yuyh.library.a.HighlightArea;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final Activity activity;
    private final List<HighlightArea> areas;
    private final List<com.yuyh.library.a.f> tips;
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

    b_2(a_2 b) {
        activity = b.activity;
        areas = new ArrayList<>(b.areas);
        tips = new ArrayList<>(b.tips);
        placed = new ArrayList<>(b.placed);
        dismissAnyWhere = b.dismissAnyWhere;
        performViewClick = b.performViewClick;
    }

    /** show(). */
    public void a() {
        if (c()) return;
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
        for (com.yuyh.library.a.f tip : tips) {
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

    /** dismiss(). */
    public void b() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** isShowing(). */
    public boolean c() {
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

        private RectF local(HighlightArea area) {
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
            for (HighlightArea area : areas) area.cut(lc, local(area), clear);
            canvas.drawBitmap(layer, 0, 0, plain);
            layer.recycle();
            for (HighlightArea area : areas) area.decorate(canvas, local(area));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            if (performViewClick) {
                for (HighlightArea area : areas) {
                    if (local(area).contains(event.getX(), event.getY())) {
                        b();
                        area.view.performClick();
                        return true;
                    }
                }
            }
            if (dismissAnyWhere) b();
            return true;
        }
    }

    public static class a_2 {
        final Activity activity;
        final List<HighlightArea> areas = new ArrayList<>();
        final List<com.yuyh.library.a.f> tips = new ArrayList<>();
        final List<Placed> placed = new ArrayList<>();
        boolean dismissAnyWhere = true;
        boolean performViewClick;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public a_2 a(HighlightArea area) {
            areas.add(area);
            return this;
        }

        public a_2 a(com.yuyh.library.a.f tip) {
            tips.add(tip);
            return this;
        }

        public a_2 a(int drawableRes, int x, int y) {
            placed.add(new Placed(null, drawableRes, x, y, null));
            return this;
        }

        public a_2 a(View view, int x, int y) {
            placed.add(new Placed(view, 0, x, y, null));
            return this;
        }

        public a_2 a(View view, int x, int y, RelativeLayout.LayoutParams params) {
            placed.add(new Placed(view, 0, x, y, params));
            return this;
        }

        public a_2 b(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public a_2 a(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
