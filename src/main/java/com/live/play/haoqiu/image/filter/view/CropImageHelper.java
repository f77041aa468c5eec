/*
 * Sets up and runs a crop on one bitmap. prepareAndCrop must run first: it binds a new
 * CropImageEditor to the view, resets the state to 0 and loads the bitmap, which starts the
 * editor's async crop box setup. saveBitmap then returns the editor's cropped result. bitmapRef is
 * set only from that path, so the getters fail before it.
 */
package com.live.play.haoqiu.image.filter.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.image.filter.ImageFilterFac;

import java.lang.ref.SoftReference;

public class CropImageHelper {
    private Context context;
    private Bitmap bitmap;
    private CropImageView cropView;
    private CropImageEditor editor;
    private SoftReference<Bitmap> bitmapRef;

    public CropImageHelper(Context context, CropImageView imageView, Bitmap bmcopy) {
        this.context = context;
        this.cropView = imageView;
        this.bitmap = bmcopy;
    }

    private void startCrop() {
        bitmapRef = new SoftReference<Bitmap>(bitmap);
        setEditorState(0);
        editor.loadBitmap(bitmapRef.get());
        refreshImage();
    }

    private void setupEditor() {
        cropView.setImageBitmap(bitmap);
        cropView.setImageBitmapResetBase(bitmap, true);
        editor = new CropImageEditor(context, cropView, bitmap);
        cropView.setEditImage(editor);

    }

    /**
     * resetCrop sets cropped to true and clears the boxes; this then sets it to false so the next
     * cropBitmap can run.
     */
    private void setEditorState(int state) {
        resetCrop();
        editor.cropped = false;
        cropView.setState(state);
        cropView.invalidate();
    }

    /**
     * 刷新图片与view
     */
    private void refreshImage() {
        cropView.setImageBitmap(bitmap);
        cropView.invalidate();
    }

    /**
     * 不做修改，重新创建矩阵
     */
    private void resetCrop() {
        bitmapRef = new SoftReference<Bitmap>(bitmap);
        cropView.setImageBitmap(bitmap);
        // Unsaved changed are lost
        editor.cropped = true;
        cropView.mHighlightViews.clear();
    }

    /***
     * 功能描述：判断图片尺寸是否大于最小限制尺寸
     */

    public boolean bmlIsSmall(Bitmap bitmap) {
        // Returns false when either side is under the Configs minimum and true when both meet it.
        if (bitmap.getWidth() < Configs.minWidth || bitmap.getHeight() < Configs.minHeight)
            return false;
        return true;
    }

    public Bitmap compress(Bitmap bitmap) {
        return ImageFilterFac.getFilter().Compress(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmapRef.get();
    }

    /**
     * Compresses the current bitmap with the filter from ImageFilterFac, without recycling it.
     */
    public Bitmap getSMallBmp() {
        return ImageFilterFac.getFilter().Compress(bitmapRef.get());
    }

    public void prepareAndCrop() {
        setupEditor();
        startCrop();
    }

    /**
     * Must follow prepareAndCrop; the editor recycles the bitmap it crops, so the helper's own
     * bitmap is unusable afterwards.
     */
    public Bitmap saveBitmap() {
        return editor.finishCrop(bitmapRef.get());
    }

    public Bitmap zoomout(Bitmap bitmap) {
        return ImageFilterFac.getFilter().ZoomOutPic(bitmap);
    }
}
