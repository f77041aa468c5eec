/*
 * Shared constants for the image pick and crop flow: file names, result codes, request codes and
 * mutable size limits read by the filters, plus a helper that cuts a centered square from a
 * bitmap.
 */
package com.live.play.haoqiu.image.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageData {
    public static final String compressImgPath = "compressimg.png";// 压缩图片保存文件名
    public static final String cropImgPath = "cropimg.png";// 裁剪文件保存文件名
    public static final String cropImgPathBase = "cropimgbase.png";// 裁剪文件保存文件名
    public final static int PicIsOK = 1;// 图片尺寸合适
    public final static int PicIsSmall = 2;// 图片尺寸过小
    public final static int PicIsBig = 3;// 图片尺寸过大
    public static final int PicIsNotFind = 4;// 未获取到图片
    public final static int PicIsWrong = 5;// 图片选择失败
    public static final int PhotoError = 6;// 拍照失败
    public final static int ChooseError = 7;//选择图片失败
    public final static int PicWait = 8;//头像被锁定
    public final static int PicCancel = 9;//用户取消
    public final static int PicUpFail = 10;// 上传头像失败
    public final static int PicSaveOk = 11;// 保存到本地成功
    public final static int PicSaveFail = 12;// 保存失败

    /**
     * Request codes for the camera, picker and crop steps, kept apart from the 1 to 12 result
     * codes.
     */
    public static final int CASE_CAMERA = 600;// 拍照
    public final static int FLAG_CHOOSE = 601;// 选择图片

    public final static int FLAG_CROP_REQUEST = 603;// 剪切图片

    public final static int FLAG_CROP_RT = 604;//获取裁剪后的图片

    public static final int width = 320;
    public static final int height = 320;
    /**
     * 200 * 1024 is 204800 and 400 * 1024 is 409600; these and the fields below are mutable
     * statics, so a change affects every reader, such as BasicImageFilter.Compress using minWidth.
     */
    public static int minPicSize = 200 * 1024;
    public static int minSize = 400 * 1024;
    public static int minWidth = 640;
    public static int minHeight = 640;
    public static boolean uniquePic = false;

    /**
     * Takes the middle square of the shorter side: for 800x600 the square is 600, leftOffset is
     * 100, and source rect (100,0,700,600) is drawn 1:1 into a new 600x600 RGB_565 bitmap, which
     * has no alpha. The input is neither changed nor recycled, and the local width and height hide
     * the 320 constants.
     */
    public static Bitmap corp(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int squareWidth = Math.min(width, height);
        int leftOffset = 0;
        int topOffset = 0;
        Bitmap cropped = Bitmap.createBitmap(squareWidth, squareWidth,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(cropped);
        if (width >= height) {
            leftOffset = (width - squareWidth) / 2;
        } else {
            topOffset = (height - squareWidth) / 2;
        }
        Paint paint = new Paint();
        Rect block = new Rect(0, 0, squareWidth, squareWidth);
        Rect finalRect = new Rect(leftOffset, topOffset, squareWidth + leftOffset,
                squareWidth + topOffset);
        RectF rectf = new RectF(block);
        int color = 0xff424242;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The grey rounded rect is drawn first, then the bitmap over the whole square with the
        // same antialiased paint.
        canvas.drawRoundRect(rectf, 4, 4, paint);
        canvas.drawBitmap(bitmap, finalRect, block, paint);
        return cropped;
    }
}
