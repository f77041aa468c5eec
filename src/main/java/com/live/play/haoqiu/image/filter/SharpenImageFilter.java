/*
 * Subclass whose sharpen calls the base hook, which returns its input, then returns null.
 */
package com.live.play.haoqiu.image.filter;

import android.graphics.Bitmap;

class SharpenImageFilter extends BasicImageFilter
{

    protected Bitmap sharpen(Bitmap bitmap)
    {
        super.sharpen(bitmap);
        return null;
    }
}
