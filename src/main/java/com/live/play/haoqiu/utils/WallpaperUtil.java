package com.live.play.haoqiu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Disk copy of downloaded images, one folder per kind, each file named by its URL's hashCode. */
public class WallpaperUtil {

    public String my_card_path;

    public WallpaperUtil(int kind) {
        File dir = new File(ErliaoApplication.getInstance().getFilesDir(), "wallpaper" + kind);
        dir.mkdirs();
        my_card_path = dir.getAbsolutePath();
    }

    private File fileOf(String url) {
        return new File(my_card_path, String.valueOf(url.hashCode()));
    }

    public boolean IsExist(String url) {
        return url != null && fileOf(url).exists();
    }

    /** Downloads url into the folder; true when the file is there afterwards. */
    public boolean loadSaveimage(String url) {
        if (url == null) {
            return false;
        }
        if (IsExist(url)) {
            return true;
        }
        File tmp = new File(my_card_path, url.hashCode() + ".tmp");
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(fileOf(url));
    }

    public Bitmap getLocalWallpaperNofit(String url) {
        return IsExist(url) ? BitmapFactory.decodeFile(fileOf(url).getAbsolutePath()) : null;
    }

    public void deleteFile(String url) {
        if (url != null) {
            fileOf(url).delete();
        }
    }
}
