// Stand-in for the SVGAPlayer library (not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.InputStream;

/** Has no SVGA decoder: every decode reports onError, so callers keep their views empty. */
public class SVGAParser {

    public static final Companion Companion = new Companion();

    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        callback.onError();
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (java.io.IOException ignored) {
            }
        }
        callback.onError();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private final SVGAParser shared = new SVGAParser(null);

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shared;
        }
    }
}
