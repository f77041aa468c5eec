// Stand-in for the VAP animation player (not served by any registry): only the members this app calls.
package com.tencent.qgame.animplayer;

/** Video configuration; this stand-in reads no video, so none is ever handed out. */
public class AnimConfig {
}
