package com.live.play.haoqiu.image.filter;

/**
 * Hands out the image filter; BasicImageFilter is the only one.
 */
public class ImageFilterFac {

    public static IImageFilter getFilter() {
        return new BasicImageFilter();
    }
}
