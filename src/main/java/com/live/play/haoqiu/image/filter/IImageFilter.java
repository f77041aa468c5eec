/*
 * Contract for bitmap processing: compress, rotate, special effect and zoom out, each taking the
 * bitmap as Object.
 */
package com.live.play.haoqiu.image.filter;

import android.graphics.Bitmap;

/**
 * 对图片的处理
 */
public interface IImageFilter {
    Bitmap Compress(Object obj);
    Bitmap TurnAngleImg(Object obj, int angle);
    Bitmap SpecialImg(Object obj, Object obj1);
    Bitmap ZoomOutPic(Object obj);
}
