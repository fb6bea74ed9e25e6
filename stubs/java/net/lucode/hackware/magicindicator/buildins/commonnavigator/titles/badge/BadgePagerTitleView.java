// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a tab title wrapping an inner title and showing a badge view placed by the x and y rules.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Places the badge only against the content-right or content-top anchor: an x rule with
 * CONTENT_TOP counts from content left, a y rule's anchor is ignored, and content edges are
 * measured only when the inner title is a TextView. The library offers many more anchors and can
 * drop the badge when its tab is selected; this stub cannot.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;
    private View badge;
    private BadgeRule xRule, yRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView title) {
        if (inner == title) return;
        if (inner instanceof View) removeView((View) inner);
        inner = title;
        if (title instanceof View)
            addView((View) title, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View badgeView) {
        if (badge == badgeView) return;
        if (badge != null) removeView(badge);
        badge = badgeView;
        if (badge != null) {
            if (badge.getParent() instanceof ViewGroup) ((ViewGroup) badge.getParent()).removeView(badge);
            addView(badge, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule rule) { xRule = rule; requestLayout(); }
    public void setYBadgeRule(BadgeRule rule) { yRule = rule; requestLayout(); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badge == null || !(inner instanceof View)) return;
        View in = (View) inner;
        int contentLeft = in.getLeft(), contentRight = in.getRight(), contentTop = in.getTop();
        if (in instanceof TextView) {
            TextView tv = (TextView) in;
            int w = (int) tv.getPaint().measureText(String.valueOf(tv.getText()));
            contentLeft = in.getLeft() + (in.getWidth() - w) / 2;
            contentRight = contentLeft + w;
            contentTop = in.getTop() + (in.getHeight() - (int) tv.getTextSize()) / 2;
        }
        int x = xRule != null ? (xRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT ? contentRight : contentLeft) + xRule.getOffset()
                : getWidth() - badge.getMeasuredWidth();
        int y = yRule != null ? contentTop + yRule.getOffset() : 0;
        badge.layout(x, y, x + badge.getMeasuredWidth(), y + badge.getMeasuredHeight());
    }

    @Override public void onSelected(int index, int totalCount) { if (inner != null) inner.onSelected(index, totalCount); }
    @Override public void onDeselected(int index, int totalCount) { if (inner != null) inner.onDeselected(index, totalCount); }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (inner != null) inner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (inner != null) inner.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
