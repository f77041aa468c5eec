package com.live.play.haoqiu.utils.storage;

import android.content.Context;

import java.io.File;

/**
 * Typed sub-directories under one storage root, set by init.
 */
public class StorageUtil {
	private static String root;

	public static void init(Context context, String rootDir) {
		root = rootDir != null ? rootDir : context.getExternalFilesDir(null) + File.separator;
		if (!root.endsWith(File.separator)) {
			root += File.separator;
		}
	}

	/** The path for fileName in the type's directory, which is created when missing. */
	public static String getWritePath(Context context, String fileName, StorageType type) {
		if (root == null) {
			init(context, null);
		}
		File dir = new File(root + type.getStoragePath());
		dir.mkdirs();
		return new File(dir, fileName).getAbsolutePath();
	}
}
