// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// what a badge is placed against: the inner title's content edges.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
