// Stand-in for the Walle channel reader (not served by any registry): only the members this app calls.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The channel written into the APK at packaging; builds of this project carry none, so null. */
    public static String getChannel(Context context) {
        return null;
    }
}
