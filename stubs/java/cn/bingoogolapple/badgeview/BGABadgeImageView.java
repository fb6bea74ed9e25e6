// Stand-in for BGABadgeView 1.1.x (cn.bingoogolapple.badgeview), which no registry serves:
// an ImageView with a badge (showTextBadge, hiddenBadge).
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BGABadgeImageView extends ImageView {
    private final BadgeDrawer badge = new BadgeDrawer(this);

    public BGABadgeImageView(Context context) {
        this(context, null);
    }

    /**
     * The badge ignores attrs in this stub, whereas the library reads the badge's look from them.
     */
    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTextBadge(String badgeText) {
        badge.showText(badgeText);
    }

    public void hiddenBadge() {
        badge.hide();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        badge.draw(canvas);
    }
}
