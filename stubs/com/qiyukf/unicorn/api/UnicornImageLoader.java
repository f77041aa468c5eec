// Stand-in for the Qiyu customer-service SDK (not served by any registry): only the members this app calls.
// Implemented by the app (with Glide) so the customer-service screens can show images.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    /** Returns the image if it is already in memory, else null. Must not block. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the image and reports it to the listener on the main thread. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
