// Stand-in for BGABadgeView 1.1.x (cn.bingoogolapple.badgeview), which no registry serves:
// draws a red badge (a dot, or a pill with text) at the top right corner of its view.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

final class BadgeDrawer {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text;
    private boolean showing;

    BadgeDrawer(View view) {
        this.view = view;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * view.getResources().getDisplayMetrics().scaledDensity);
    }

    void showText(String badgeText) {
        text = badgeText;
        showing = true;
        view.invalidate();
    }

    void hide() {
        showing = false;
        view.invalidate();
    }

    boolean isShowing() {
        return showing;
    }

    String getText() {
        return text;
    }

    void draw(Canvas canvas) {
        if (!showing) return;
        float d = view.getResources().getDisplayMetrics().density;
        boolean dot = text == null || text.isEmpty();
        float h = dot ? 8 * d : paint.getTextSize() + 4 * d;
        float w = dot ? h : Math.max(h, paint.measureText(text) + 8 * d);
        rect.set(view.getWidth() - w, 0, view.getWidth(), h);
        // The colours here are fixed red and white, whereas the library lets them be set through
        // attributes or setters.
        paint.setColor(Color.RED);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        if (!dot) {
            paint.setColor(Color.WHITE);
            canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
