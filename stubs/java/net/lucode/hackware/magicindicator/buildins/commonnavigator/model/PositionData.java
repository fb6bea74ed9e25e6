// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// where a tab title and its content (text) lie in the navigator, in px.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, right, contentLeft, contentRight;

    public int width() { return right - left; }
    public int contentWidth() { return contentRight - contentLeft; }
    public int center() { return (left + right) / 2; }
}
