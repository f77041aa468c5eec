// Stand-in for the EasyFloat library (not served by any registry): only the members this app calls.
package com.lzf.easyfloat.anim;

/** Enter/exit animation choice; this stand-in shows and removes floats without animation. */
public class DefaultAnimator {
}
