/*
 * Connects Glide to the picture preview library. Still images and GIFs load into the given view,
 * tied to the fragment's lifecycle. onStop pauses that fragment's Glide requests, and clearMemory
 * empties Glide's memory cache.
 */
package com.live.play.haoqiu.app;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the images of the picture preview pages with Glide.
 */
public class PreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView) {
        Glide.with(context).asGif().load(path).into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
