package com.live.play.haoqiu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Disk cache of downloaded images: kind 1 holds text images, 2 saved web images, 3 gift
 * animations. Each file sits in my_card_path and is named by the hash code of its url.
 */
public class WallpaperUtil {
    public String my_card_path;

    public WallpaperUtil(int kind) {
        File dir = new File(ErliaoApplication.getContext().getCacheDir(), "wallpaper" + kind);
        dir.mkdirs();
        my_card_path = dir.getAbsolutePath();
    }

    private File fileOf(String url) {
        return new File(my_card_path, String.valueOf(url.hashCode()));
    }

    public boolean IsExist(String url) {
        return url != null && fileOf(url).exists();
    }

    /** Downloads the url into the cache; true when the file was written. */
    public boolean loadSaveimage(String url) {
        if (url == null) return false;
        File file = fileOf(url);
        File tmp = new File(my_card_path, file.getName() + ".tmp");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (Exception e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file);
    }

    public void loadAndSaveimage(String url) {
        loadSaveimage(url);
    }

    public void loadAndSaveTempImage(String url) {
        loadSaveimage(url);
    }

    public Bitmap getLocalWallpaperNofit(String url) {
        return IsExist(url) ? BitmapFactory.decodeFile(fileOf(url).getAbsolutePath()) : null;
    }

    public void deleteFile(String url) {
        if (url != null) fileOf(url).delete();
    }
}
