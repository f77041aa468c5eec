/*
 * Checks the external storage mount state, builds the image cache folder, resolves content URIs to
 * file paths through MediaStore, renames files, saves bitmaps as JPEGs and extracts file
 * extensions.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File helpers.
 */
public class FileUtil {

	public static boolean sdCardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getImageCacheDir() {
		File dir = new File(ErliaoApplication.getContext().getExternalCacheDir(), "image");
		// The mkdirs result is ignored because the folder may already exist.
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	public static String getRealPathFromURI(Uri uri, Context context) {
		// A file URI already carries the path; any other URI goes through the content resolver,
		// which is asked for the DATA column.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			// An empty cursor gives null, while a failed query (null cursor) falls back to the
			// URI's own path.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	public static boolean renameFile(String from, String to) {
		return new File(from).renameTo(new File(to));
	}

	/** Saves the bitmap as a JPEG in the image cache dir; null on failure. */
	public static File saveBitmapToSdCard(Bitmap bitmap) {
		File file = new File(getImageCacheDir() + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			return file;
		} catch (Exception e) {
			return null;
		}
	}

	public static String getExtensionName(String path) {
		if (path == null) {
			return "";
		}
		int dot = path.lastIndexOf('.');
		// With no dot, or a dot as the last character, the result is empty: "a.jpg" gives "jpg",
		// and "a." gives "".
		return dot >= 0 && dot < path.length() - 1 ? path.substring(dot + 1) : "";
	}
}
