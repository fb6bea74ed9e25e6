// Stand-in for BGABadgeView 1.1.x (cn.bingoogolapple.badgeview), which no registry serves:
// a TextView with a badge.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class BGABadgeTextView extends TextView {
    private final BadgeDrawer badge = new BadgeDrawer(this);

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    /**
     * The badge ignores attrs in this stub, whereas the library reads the badge's look from them.
     */
    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTextBadge(String badgeText) {
        badge.showText(badgeText);
    }

    public void showCirclePointBadge() {
        badge.showText(null);
    }

    public void hiddenBadge() {
        badge.hide();
    }

    public boolean isShowBadge() {
        return badge.isShowing();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        badge.draw(canvas);
    }
}
