// Stand-in for the SVGAPlayer library (not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

/** A decoded animation. This stand-in decodes nothing, so no instance is ever made. */
public class SVGAVideoEntity {
}
