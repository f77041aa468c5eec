/*
 * Each instance owns one folder, chosen by kind in the constructor, and stores each URL's download
 * under the decimal text of url.hashCode(). loadSaveimage streams the body into a .part file and
 * renames it into place only after the copy ends, so a partial download never sits under the final
 * name. IsExist then requires a non-empty final file, and getLocalWallpaperNofit decodes only such
 * a file.
 */
package com.live.play.haoqiu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Disk cache of downloaded images: one folder a kind (1 text images, 2 saved web images, 3 gifts),
 * each file named url.hashCode(). The downloads block: callers run them off the main thread.
 */
public class WallpaperUtil {

    public String my_card_path;

    public WallpaperUtil(int kind) {
        File base = ErliaoApplication.getContext().getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, and the internal
        // files folder is used instead.
        if (base == null) base = ErliaoApplication.getContext().getFilesDir();
        // Kind 2 goes to the download folder under Configs.FILE_PATH_PRE; every other kind goes to
        // "img" plus the number, so kind 3 gives img3.
        File dir = kind == 2 ? new File(base, Configs.FILE_PATH_PRE + "/download") : new File(base, "img" + kind);
        dir.mkdirs();
        my_card_path = dir.getAbsolutePath();
    }

    private File file(String url) {
        // Two URLs with the same hashCode share one file.
        return new File(my_card_path, String.valueOf(url.hashCode()));
    }

    public boolean IsExist(String url) {
        return url != null && file(url).length() > 0;
    }

    public void loadAndSaveTempImage(String url) {
        loadSaveimage(url);
    }

    public void loadAndSaveimage(String url) {
        loadSaveimage(url);
    }

    /** Downloads url into the cache; true when the file is there afterwards. */
    public boolean loadSaveimage(String url) {
        if (url == null) return false;
        File f = file(url);
        File tmp = new File(my_card_path, f.getName() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status but 200 counts as failure, and nothing is written.
            if (conn.getResponseCode() != 200) return false;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            // The rename result is the method's result; the final file appears only here.
            return tmp.renameTo(f);
        } catch (Exception e) {
            // Removes the partial file after a network or write failure.
            tmp.delete();
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public Bitmap getLocalWallpaperNofit(String url) {
        return IsExist(url) ? BitmapFactory.decodeFile(file(url).getAbsolutePath()) : null;
    }

    public void deleteFile(String url) {
        if (url != null) file(url).delete();
    }
}
