// Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** Which edge of the inner title a badge offset is measured from. */
public enum BadgeAnchor {
    RIGHT,
    CONTENT_TOP
}
