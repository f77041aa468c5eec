// Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Marks a view that draws the selection indicator; this stand-in draws none. */
public interface IPagerIndicator {
}
