// Stand-in for the ZoomPreviewPicture preview library (not served by any registry): the loader contract
// that ZoomMediaLoader.init takes, implemented by the app's PreviewImageLoader.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    /** Loads a still image at path into imageView for the preview page fragment. */
    void displayImage(Fragment context, String path, ImageView imageView);

    /** Loads an animated (GIF) image at path into imageView for the preview page fragment. */
    void displayGifImage(Fragment context, String path, ImageView imageView);

    /** The preview page stopped: pause its loads. */
    void onStop(Fragment context);

    /** Frees the loader's memory cache. */
    void clearMemory(Context context);
}
