/*
 * Base IImageFilter implementation that resizes, rotates and applies special effects to bitmaps,
 * casting each Object argument to Bitmap. SpecialImg goes through applySpecial with the type
 * stored by setImgType. The sharpen, vague and overlap hooks here return their input unchanged, so
 * subclasses override them to do real work.
 */
package com.live.play.haoqiu.image.filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

class BasicImageFilter implements IImageFilter {

    SpecialImgType imgType;

    protected BasicImageFilter() {
    }
    public Bitmap Compress(Object obj) {
        Bitmap bitmap = null;

        do {
            if (obj == null) {
                bitmap = null;
                break;
            }
            bitmap = (Bitmap) obj;
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = null;
                break;
            }
            float f = 0.0F;
            int i = bitmap.getWidth();
            int j = bitmap.getHeight();
            if (i == 0)
                i = ImageData.minWidth;
            if (j == 0)
                j = ImageData.minHeight;
            int k = ImageData.minWidth;
            // Target width is ImageData.minWidth, 640 unless changed, and height keeps the aspect
            // ratio: a 1280x960 bitmap becomes 640x480, and f adds 0. Zero sides were first
            // replaced by the minimums, so the division never divides by zero.
            int l = (int) ((((float) k + f) / (float) i) * (float) j);
            bitmap = Bitmap.createScaledBitmap(bitmap, k, l, true);
        } while (false);
        return bitmap;
    }

    /**
     * Overlap runs only when a second bitmap is given; otherwise, and for any type with no case,
     * the first bitmap is returned as is. A null type makes the switch throw NullPointerException,
     * so setImgType must be called before SpecialImg.
     */
    protected Bitmap applySpecial(Object obj, Object obj1, SpecialImgType img_type) {
        Bitmap bitmap = null;
        if (obj == null)
            return null;
        bitmap = (Bitmap) obj;
        switch (img_type) {
            case Sharpen:
                bitmap = sharpen(bitmap);
                break;
            case Vague:
                bitmap = vague(bitmap);
                break;
            case Overlap:
                if (obj1 == null)
                    break;
                bitmap = overlap(bitmap, (Bitmap) obj1);
                break;
            default:
                break;
        }
        return bitmap;
    }

    protected Bitmap overlap(Bitmap bitmap1, Bitmap bitmap2) {
        return bitmap1;
    }

    protected Bitmap sharpen(Bitmap bitmap) {
        return bitmap;
    }

    protected void setImgType(SpecialImgType img_type) {
        imgType = img_type;
    }

    protected Bitmap vague(Bitmap bitmap) {
        return bitmap;
    }
    public Bitmap SpecialImg(Object obj, Object obj1) {
        return applySpecial(obj, obj1, imgType);
    }
    /**
     * Negative angles become 0, and others are taken modulo 360, so 450 becomes 90. The input
     * bitmap is recycled unless it is the one returned, so callers must not use it afterwards.
     */
    public Bitmap TurnAngleImg(Object obj, int angleStep) {
        Bitmap bitmap = null;

        if (obj == null)
            return null;

        int angle = angleStep;

        if (angleStep < 0)
            angle = 0;

        angle = angle % 360;

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        bitmap = (Bitmap) obj;
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

        // At angle 0 the matrix is identity, and createBitmap can hand back the source itself;
        // recycling it then would destroy the result.
        if (bitmap != obj)
            ((Bitmap) obj).recycle();
        return bitmap;
    }
    public Bitmap ZoomOutPic(Object obj) {
        Bitmap bitmap;
        bitmap = null;
        if (obj == null) return null;

        bitmap = (Bitmap) obj;
        if (bitmap == null || bitmap.isRecycled()) return null;

        // Output is always 640 tall and 361 or 640 wide, chosen by ImageData.uniquePic, whatever
        // the source aspect ratio; the source is not recycled.
        bitmap = Bitmap.createScaledBitmap(bitmap, ImageData.uniquePic ? 361 : 640, 640, true);
        return bitmap;
    }
}
