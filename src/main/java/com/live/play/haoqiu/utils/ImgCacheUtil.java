/*
 * Keeps images in a per-user cache folder on external storage and reads, writes and deletes files
 * there. A uid-taking constructor builds the folder path once from the root dir, FILE_PATH_PRE,
 * img_cache, the uid and an optional extra folder, then creates it. With no storage card the path
 * is left empty, and the blank checks in the read and write methods then skip all disk work.
 * getFileName turns a file type into a name: fixed names for some types, a caller-given name or a
 * timestamp for type 3. Bitmaps are saved as JPEG, with a lower-quality "small-" copy for
 * thumbnails.
 */
package com.live.play.haoqiu.utils;

import android.graphics.Bitmap;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.base.BasicConfig;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片本地缓存工具。
 * 
 */
@SuppressWarnings("unused")
public class ImgCacheUtil {
	/**
	 * Defaults to "0". Changing it later through setUid does not rebuild file_path, which is fixed
	 * when init runs.
	 */
	private String uid = "0";
	/** 文件地址。 */
	private String file_path;
	/**
	 * Optional last folder under the uid folder; it is left out of the path when blank.
	 */
	private String dirAdd;

	// ============================================================================================
	/** 无参构造函数。 */
	public ImgCacheUtil() {
	}

	/** 带用户ID和附加目录参数初始化函数。 */
	public ImgCacheUtil(String uid, String dirAdd) {
		this.uid = uid;
		this.dirAdd = dirAdd;

		// Must run after uid and dirAdd are set, since the path is built from them; the
		// no-argument constructor never calls it, so file_path stays null there.
		init();
	}

	/** 带用户ID参数初始化函数。 */
	public ImgCacheUtil(String uid) {
		this.uid = uid;
		init();
	}

	/** 初始化函数。 */
	private void init() {
		// Example: uid "42" and dirAdd "avatar" give <root>/<FILE_PATH_PRE>/img_cache/42/avatar.
		if (FileUtil.sdCardExist()) {
			StringBuffer sb = new StringBuffer();

			sb.append(BasicConfig.INSTANCE.getRootDir().getPath());
			sb.append(File.separator);
			sb.append(Configs.FILE_PATH_PRE);
			sb.append(File.separator);
			sb.append("img_cache");
			sb.append(File.separator);
			sb.append(uid);

			if (!StringUtils.isBlank(dirAdd)) {
				sb.append(File.separator);
				sb.append(dirAdd);
			}

			file_path = sb.toString();

			File fp = new File(file_path);
			// mkdirs also creates missing parent folders such as img_cache; its return value is
			// not checked.
			if (!fp.exists()) {
				fp.mkdirs();
			}
		} else {
			// The empty path is what every read, write and delete method tests before touching the
			// disk.
			file_path = "";
		}
	}

	/** 删除文件夹中的所有文件夹和文件。 */
	public static void deleteAllFiles(File root) {
		// Depth-first: each subfolder is emptied by the recursive call before its own delete,
		// because a folder that still holds entries is not removed. The root folder itself is
		// kept, and every exception is swallowed, so a partly failed delete returns quietly.
		try {
			File files[] = root.listFiles();
			if (files != null)
				for (File f : files) {
					if (f.isDirectory()) { // 判断是否为文件夹
						deleteAllFiles(f);
						try {
							f.delete();
						} catch (Exception e) {
						}
					} else {
						if (f.exists()) { // 判断是否存在
							deleteAllFiles(f);
							try {
								f.delete();
							} catch (Exception e) {
							}
						}
					}
				}
		} catch (Exception e) {
		}
	}

	/** 获取图片文件名。 */
	private String getFileName(int fileType, String suffix, boolean isRand, String randHz) {
		String filename = "";

		// Types 1, 2 and 4 have fixed names, so a new write of one of them replaces the last. Type
		// 3 uses the suffix as the whole name, or, with isRand, a millisecond count plus randHz
		// (1234 and ".jpg" give "1234.jpg"). Any other type gives "", which callers treat as no
		// file.
		switch (fileType) {
		case 1:
			filename = "cropimg.png";
			break;
		case 2:
			filename = "compressimg.png";
			break;
		case 3:
			if (isRand) {
				filename = System.currentTimeMillis() + randHz;
			} else {
				filename = suffix;
			}

			break;
		case 4:
			filename = "cropimgbase.png";
			break;
		default:
			break;
		}

		return filename;
	}

	/** 删除文件。 */
	public void deleteFile(String filename) {
		if (StringUtils.isBlank(file_path)) {
			return;
		}

		if (StringUtils.isBlank(filename)) {
			return;
		}

		// Only an existing file is deleted; a missing one is no error.
		File file = new File(file_path + File.separator + filename);
		if (file.exists()) {
			file.delete();
		}
	}

	/** 删除所有本地文件。 */
	public void deleteFiles() {
		// Works above the uid level: it empties the whole img_cache folder, so the images of every
		// uid are removed, while img_cache itself remains.
		if (FileUtil.sdCardExist()) {
			StringBuffer sb = new StringBuffer();

			sb.append(BasicConfig.INSTANCE.getRootDir().getPath());
			sb.append(File.separator);
			sb.append(Configs.FILE_PATH_PRE);
			sb.append(File.separator);
			sb.append("img_cache");

			File fp = new File(sb.toString());
			if (fp.exists()) {
				ImgCacheUtil.deleteAllFiles(fp);
			}
		}
	}

	/** 获取文件是否存在。 */
	public boolean getFileExist(String filename) {
		if (StringUtils.isBlank(file_path)) {
			return false;
		}

		// filename names a folder beside the current one, inside the parent of file_path (see
		// getFile_path(true)); it counts only if it is a directory.
		File fp = new File(getFile_path(true) + File.separator + filename);
		if (!fp.isDirectory()) {
			return false;
		}

		File[] fps = fp.listFiles(new FileFilter() {

			@Override
			public boolean accept(File path) {
				if (path.isFile()) {
					return true;
				}

				return false;
			}
		});

		// The set is complete only when each of 1.png through 6.png is present as a plain file.
		// Extra files do not matter, and the first missing name returns false.
		for (int i = 1; i < 7; i++) {
			String fileN = i + ".png";
			boolean f = false;

			for (File tf : fps) {
				if (tf.getName().equals(fileN)) {
					f = true;
					break;
				}
			}

			if (!f) {
				return false;
			}
		}

		return true;
	}

	/** 获取文件地址。 */
	public String getFile_path() {
		return file_path;
	}

	/** 获取用户UID。 */
	public String getUid() {
		return uid;
	}

	/** 读取图片文件。 */
	public File readImgFile(int fileType, String suffix) {
		if (StringUtils.isBlank(file_path)) {
			return null;
		}

		String fn = getFileName(fileType, suffix, false, "");
		if (StringUtils.isBlank(fn)) {
			return null;
		}

		File file = new File(file_path, fn);
		if (!file.exists()) {
			return null;
		}

		return file;
	}

	/** 读取图片文件。 */
	public File readImgFile(int fileType) {
		return readImgFile(fileType, "");
	}

	/** 设置用户UID。 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/** 保存图片到本地。 */
	public void writeBitmapToFile(Bitmap bitmap) {
		writeBitmapToFile(3, bitmap);
	}

	/** 写缩略图文件。 */
	public String writeBitmapTumbnailToFile(int fileType, Bitmap bitmap, String suffix) {
		if (StringUtils.isBlank(file_path)) {
			return "";
		}

		// Uses the same name as readImgFile with "small-" in front, so a thumbnail never replaces
		// the full image of the same suffix. Quality 40 keeps it small, and the name, not the full
		// path, is returned.
		String fn = "small-" + getFileName(fileType, suffix, false, ".jpg");
		if (StringUtils.isBlank(fn)) {
			return "";
		}

		File file = new File(file_path, fn);

		if (file.exists()) {
			file.delete();
		}

		FileOutputStream output;
		try {
			output = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, output);
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}

		return fn;
	}

	/** isOne为真时返回上一级目录，否则返回当前目录。 */
	public String getFile_path(boolean isOne) {
		// Example: .../img_cache/42/avatar gives .../img_cache/42. An empty path, or one with no
		// separator, comes back unchanged.
		if (isOne) {
			if (file_path == null || file_path.length() == 0) {
				return getFile_path();
			}

			if (file_path.lastIndexOf(File.separator) < 0) {
				return getFile_path();
			}

			return file_path.substring(0, file_path.lastIndexOf(File.separator));
		} else {
			return getFile_path();
		}
	}

	/** 保存图片到本地。 */
	public String writeBitmapToFile(String suffix, Bitmap bitmap) {
		if (StringUtils.isBlank(file_path)) {
			return "";
		}

		// With isRand false the suffix is the whole file name, so saving under the same suffix
		// replaces the earlier file.
		String fn = getFileName(3, suffix, false, ".jpg");
		if (StringUtils.isBlank(fn)) {
			return "";
		}

		File file = new File(file_path, fn);
		if (file.exists()) {
			file.delete();
		}

		FileOutputStream output;
		try {
			output = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}

		return fn;
	}

	/** 保存图片到本地。 */
	public String writeBitmapToFile(int fileType, Bitmap bitmap) {
		if (StringUtils.isBlank(file_path)) {
			return "";
		}

		// For type 3 each call gets a fresh timestamp name ending in .jpg; for types 1, 2 and 4
		// isRand has no effect and the fixed name is used. The absolute path is returned here, not
		// just the name.
		String fn = getFileName(fileType, "", true, ".jpg");
		if (StringUtils.isBlank(fn)) {
			return "";
		}
		File file = new File(file_path, fn);

		if (file.exists()) {
			file.delete();
		}

		FileOutputStream output;
		try {
			output = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
			output.flush();
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println(CommTool.getErrorStack(e, -1));
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(CommTool.getErrorStack(e, -1));
			return "";
		}

		return file.getAbsolutePath();
	}
}
