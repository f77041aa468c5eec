/*
 * Pairs a bitmap with a rotation in degrees and reports its displayed size and the matrix that
 * draws it rotated.
 */
package com.live.play.haoqiu.image.filter.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 旋转bitmap类
 * 
 */
class RotatedBitmap {
	private Bitmap bitmap;
	private int rotation;

	public RotatedBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.rotation = 0;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * 返回展示的高度
	 */
	public int getDisplayHeight() {
		return isSwapped() ? bitmap.getWidth() : bitmap.getHeight();
	}

	/**
	 * 显示width
	 */
	public int getDisplayWidth() {
		return isSwapped() ? bitmap.getHeight() : bitmap.getWidth();
	}

	/**
	 * Moves the bitmap's centre to the origin, rotates, then shifts to the centre of the display
	 * size: 200x100 at 90 translates by (-100,-50), then by (50,100).
	 */
	public Matrix getRotationMatrix() {
		Matrix m = new Matrix();
		if (rotation != 0) {
			m.preTranslate(-(bitmap.getWidth() / 2),- (bitmap.getHeight() / 2));
			m.postRotate(rotation);
			m.postTranslate(getDisplayWidth() / 2, getDisplayHeight() / 2);
		}
		return m;
	}

	public int getRotation() {
		return rotation;
	}

	public boolean isSwapped() {
		// Odd multiples of 90 swap sides: 90 and 270 do, 180 does not, and -90 gives -1, which
		// also does.
		return (rotation / 90) % 2 != 0;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}
}
