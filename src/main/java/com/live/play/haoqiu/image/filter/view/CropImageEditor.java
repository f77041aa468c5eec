/*
 * Holds the bitmap being cropped and drives its crop view. loadBitmap starts a worker thread that
 * posts a step to the UI handler, waits on a latch, then runs HighlightSetupTask. That task builds
 * and recycles a scaled copy and posts HighlightUpdateRunnable, which adds one centered crop box.
 * finishCrop then cuts that box's rect into a new bitmap and clears the view's boxes.
 */
package com.live.play.haoqiu.image.filter.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.live.play.haoqiu.app.Configs;

import java.util.concurrent.CountDownLatch;

/**
 * 图片裁剪类
 * 
 */
class CropImageEditor {
	private Context context;
	CropImageView cropView;

	// 裁剪和图片展示
	Bitmap bitmap;

	public boolean cropped;// 裁剪成功

	// 好像是多图裁剪功能
	public boolean multipleViews;

	// 选择框
	public HighlightView highlightView;

	Handler handler;
	// 选择框设置任务
	Runnable updateRunnable = new HighlightSetupTask(this);

	/**
	 * The Handler binds to the constructing thread's Looper, so build this on the UI thread;
	 * context must be an Activity because setupHighlights casts it.
	 */
	public CropImageEditor(Context context, CropImageView cropImageView,
                           Bitmap mbitmap) {
		this.handler = new Handler();
		this.context = context;
		this.cropView = cropImageView;
		this.bitmap = mbitmap;
	}

	/**
	 * 加载bitmap
	 */
	public void loadBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		setupHighlights();
	}

	/**
	 * 设置选择框
	 */
	private void setupHighlights() {
		if (((Activity) context).isFinishing()) {
			return;
		}
		runInThread(new Runnable() {
			public void run() {
				// The worker waits here until the UI step has swapped the bitmap and centered the
				// view, so the setup task reads the image matrix afterwards.
				final CountDownLatch latch = new CountDownLatch(1);
				final Bitmap b = bitmap;
				handler.post(new Runnable() {
					public void run() {
						// b was captured before posting, so this fires only if the field changed
						// in between: b is shown and the field's bitmap at that moment is
						// recycled.
						if (b != bitmap && b != null) {
							cropView.setImageBitmapResetBase(b, true);
							bitmap.recycle();
							bitmap = b;
						}
						if (cropView.getScale() == 1F) {
							cropView.center(true, true);
						}
						latch.countDown();
					}
				});

				try {
					latch.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				updateRunnable.run();
			}
		});
	}

	/**
	 * 保存裁剪后的图片
	 */
	public Bitmap finishCrop(Bitmap oldbm) {
		Bitmap bitmap = cropBitmap(oldbm);
		cropView.setState(2);
		cropView.mHighlightViews.clear();
		return bitmap;
	}

	/**
	 * 裁剪bitmap并返回裁剪后的bitmap
	 */
	private Bitmap cropBitmap(Bitmap bitmap) {
		// The cropped flag makes this one-shot: once it is set, or with no box, the input comes
		// back unchanged and not recycled. Otherwise the box's rect, e.g. 400x400, is copied into
		// a new RGB_565 bitmap of that size and the source is recycled, so callers must drop it.
		if (cropped)
			return bitmap;
		if (highlightView == null)
			return bitmap;

		cropped = true;
		Rect r = highlightView.getCropRect();
		int i = r.width();
		int j = r.height();
		Bitmap cropedBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(cropedBitmap);
		canvas.drawBitmap(bitmap, r, new Rect(0, 0, i, j), null);
		bitmap.recycle();
		System.gc();
		return cropedBitmap;
	}

	/**
	 * 运行线程
	 */
	private void runInThread(Runnable r) {
		new Thread(new BackgroundRunnable(r)).start();
	}

	/**
	 * 后台执行的线程类
	 * 
	 */
	class BackgroundRunnable implements Runnable {
		private Runnable r;

		public BackgroundRunnable(Runnable r) {
			this.r = r;
		}

		public void run() {
			r.run();
		}
	}

	/**
	 * 设置选择框需要的一些设置
	 * 
	 * 
	 */
	class HighlightSetupTask implements Runnable {
		// 选择框数量
		int count;
		// 图片矩阵
		Matrix imageMatrix;
		// 放大倍数
		float scale;

		final CropImageEditor editor;

		HighlightSetupTask(CropImageEditor crop) {
			editor = crop;
			scale = 1.0F;
		}

		/**
		 * 在后台线程执行，完成后通过Handler回到UI线程添加选择框
		 */
		public void run() {
			imageMatrix = editor.cropView.getImageMatrix();
			Bitmap bitmapCopy = createScaledBitmap();
			// For wide bitmaps createScaledBitmap sets scale to 256/width, e.g. 0.25 for 1024 px,
			// and this inverts it to 4; the field keeps its value between runs.
			scale = 1.0F / scale;
			// count is only ever set to 0, so multipleViews ends up false.
			if (bitmapCopy != null)
				count = 0;
			if (bitmapCopy != null && bitmapCopy != editor.bitmap) {
				bitmapCopy.recycle();
			}
			editor.handler.post(new HighlightUpdateRunnable(this));
		}

		/**
		 *  获取目标图片
		 */
		private Bitmap createScaledBitmap() {
			if (editor.bitmap == null)
				return null;

			if (editor.bitmap.getWidth() > 256) {
				scale = 256F / (float) editor.bitmap.getWidth();
			}
			Matrix matrix = new Matrix();
			matrix.setScale(scale, scale);
			Bitmap b = Bitmap.createBitmap(editor.bitmap, 0, 0,
					editor.bitmap.getWidth(), editor.bitmap.getHeight(),
					matrix, true);
			return b;
		}

		class HighlightUpdateRunnable implements Runnable {
			final HighlightSetupTask task;

			HighlightUpdateRunnable(HighlightSetupTask highlightViewService) {
				task = highlightViewService;
			}

			public void run() {
				task.editor.multipleViews = task.count > 1;
				task.addHighlight();
				task.editor.cropView.invalidate();
				// The box is stored and focused only when exactly one is in the view, which
				// cropBitmap needs.
				if (task.editor.cropView.mHighlightViews.size() == 1) {
					task.editor.highlightView = task.editor.cropView.mHighlightViews
							.get(0);
					task.editor.highlightView.setFocus(true);
				}
			}
		}

		final void addHighlight() {
			HighlightView highlightView = new HighlightView(editor.cropView);
			int width = editor.bitmap.getWidth();
			int height = editor.bitmap.getHeight();

			Rect imageRect = new Rect(0, 0, width, height);
			// Square of 4/5 of the width, e.g. 800x800 at x 100, y 350 for 1000x1500; under the
			// Configs minimums or taller than the image, it falls back to Configs.minWidth by
			// Configs.minHeight, still centered.
			int showWidth = width * 4 / 5;
			int showHeight = showWidth;
			if (showHeight < Configs.minHeight
					|| showHeight < Configs.minWidth
					|| showHeight > height) {
				showHeight = Configs.minHeight;
				showWidth = Configs.minWidth;
			}

			// THIS IS THE CROPPING RECT //
			int x = (width - showWidth) / 2;
			int y = (height - showHeight) / 2;

			RectF cropRect = new RectF(x, y, x + showWidth, y + showHeight);
			highlightView.setup(imageMatrix, imageRect, cropRect, false,
					false);

			editor.cropView.add(highlightView);
		}
	}
}
