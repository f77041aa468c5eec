// Stand-in for the uuzuche zxing-library (not served by any registry): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    /** Prepares the scanner screen's display sizes; no scanner screen is used, so there is nothing to prepare. */
    public static void initDisplayOpinion(Context context) {
    }
}
