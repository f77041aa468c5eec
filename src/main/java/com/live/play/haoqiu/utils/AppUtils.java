package com.live.play.haoqiu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.live.play.haoqiu.app.Configs;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 and APK helpers.
 */
public class AppUtils {

	/** True when the file exists and its MD5 equals md5 (case ignored). */
	public static boolean checkFileMD5(File file, String md5) {
		if (file == null || !file.exists() || StringUtils.isBlank(md5)) {
			return false;
		}
		return md5.equalsIgnoreCase(getFileMD5s(file));
	}

	/** The file's MD5 as hex, or "" when it cannot be read. */
	public static String getFileMD5s(File file) {
		try (InputStream in = new FileInputStream(file)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				digest.update(buffer, 0, n);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest()) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** The local APK file a download URL is saved to. */
	public static File getFileByUrl(String url) {
		return new File(Configs.LOCAL_FILE, url.hashCode() + ".apk");
	}

	public static void installApk(Context context, File file) {
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".appupdaterfileprovider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}
}
