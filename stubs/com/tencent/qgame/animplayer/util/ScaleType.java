// Stand-in for the VAP animation player (not served by any registry): only the members this app calls.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY
}
