/*
 * Supplies inline images for Html.ImageGetter text in a TextView and gives each one a fixed line
 * height. getDrawable treats a numeric source as a drawable resource id. Any other source is a
 * bitmap key, looked up first in the application's caches and then through wallpaperUtil's local
 * lookup. When none of these has the image, it returns an empty URLDrawable at once. An
 * ImageGetterAsyncTask fills that placeholder later, relayouts tv_image and notifies
 * loadSuccessListener. The task reaches fontH, wallpaperUtil and tv_image through the parser it
 * holds.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.live.play.haoqiu.app.ErliaoApplication;

import java.lang.ref.WeakReference;

/**
 * 远程图片根据textview显示大小自适应
 */
public class URLImageParser implements Html.ImageGetter {
    private Context c;
    private TextView tv_image;
    public LoadSuccessListener loadSuccessListener;
    private WallpaperUtil wallpaperUtil;
    /**
     * Target height in pixels for every image, set from 15sp at construction; each width is scaled
     * from it so the image keeps its aspect ratio.
     */
    private int fontH;

    public URLImageParser(TextView tv_image, Context c, LoadSuccessListener loadSuccessListener) {
        this.loadSuccessListener = loadSuccessListener;
        this.tv_image = tv_image;
        this.c = c;
        wallpaperUtil = new WallpaperUtil(1);
        fontH = DisplayUtils.sp2px(c, 15);
    }

    @Override
    public Drawable getDrawable(String source) {
        // -1 means "not a resource id". A source that fails to parse as an int stays at -1 and
        // takes the bitmap path, and so does the literal "-1".
        int resId = -1;
        try {
            resId = Integer.parseInt(source);
        } catch (Exception e) {
        }
        if (resId != -1) {
            // Cached resource drawables already carry their bounds from their first load, so they
            // are returned unchanged.
            Drawable drawable = ErliaoApplication.getInstance().getDrawableFromCache(resId);
            if (null != drawable) {
                return drawable;
            } else {
                drawable = c.getResources().getDrawable(resId);
                int h = fontH;
                // Width keeps the aspect ratio at height fontH. With fontH 45 and a 100x50 image,
                // w = 45*100/50 = 90. A 1x100 image truncates to 0 and falls back to its intrinsic
                // width of 1.
                int w = (int) ((h * ((float) drawable.getIntrinsicWidth())) / (float) drawable.getIntrinsicHeight());
                w = (0 == w) ? drawable.getIntrinsicWidth() : w;
                drawable.setBounds(0, 0, w, h);
                ErliaoApplication.getInstance().saveDrawable(resId, drawable);
                return drawable;
            }
        } else {
            BitmapDrawable bitmapDrawable = null;
            // do/while(false) lets a cache hit break straight to the sizing step; the body runs
            // exactly once.
            do {
                Bitmap bitmap = ErliaoApplication.getInstance().getBitmap(source);
                if (null != bitmap) {
                    bitmapDrawable = new BitmapDrawable(bitmap);
                    break;
                }
                bitmap = wallpaperUtil.getLocalWallpaperNofit(source);
                if (bitmap != null) {
                    // Bitmaps found by the local lookup are stored in the application cache, so
                    // the next call for this source hits the first check.
                    ErliaoApplication.getInstance().addBitmap(source, bitmap);
                    bitmapDrawable = new BitmapDrawable(bitmap);
                }
            } while (false);

            if (null != bitmapDrawable) {
                int h = fontH;
                int w = (int) ((h * ((float) bitmapDrawable.getIntrinsicWidth())) / (float) bitmapDrawable.getIntrinsicHeight());
                w = (0 == w) ? bitmapDrawable.getIntrinsicWidth() : w;
                bitmapDrawable.setBounds(0, 0, w, h);
                return bitmapDrawable;
            } else {
                // The empty placeholder lets the TextView lay out now; onPostExecute sets its
                // bounds and its drawable later.
                URLDrawable urlDrawable = new URLDrawable();
                ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(urlDrawable, this);
                asyncTask.execute(source);
                return urlDrawable;
            }
        }
    }


    public static class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        URLDrawable urlDrawable;
        /**
         * Weak so that a pending task does not keep the parser alive, and with it the TextView and
         * Context; if the parser has been collected, the result is dropped.
         */
        private WeakReference<URLImageParser> weakReference;

        public ImageGetterAsyncTask(URLDrawable d, URLImageParser imageParser) {
            urlDrawable = d;
            weakReference = new WeakReference<URLImageParser>(imageParser);
        }

        private Drawable fetchDrawable(URLImageParser imageParser, String urlString) {
            try {
                Drawable drawable = null;
                // Runs on the background thread: it downloads and stores the image, then reads it
                // back through the same local lookup getDrawable uses. Any exception yields null.
                imageParser.wallpaperUtil.loadAndSaveimage(urlString);
                Bitmap bitmap = imageParser.wallpaperUtil.getLocalWallpaperNofit(urlString);
                if (bitmap != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    int h = imageParser.fontH;
                    int w = (int) ((h * ((float) bitmapDrawable.getIntrinsicWidth())) / (float) bitmapDrawable.getIntrinsicHeight());
                    w = (0 == w) ? bitmapDrawable.getIntrinsicWidth() : w;
                    bitmapDrawable.setBounds(0, 0, w, h);
                    drawable = bitmapDrawable;
                }
                if (null != drawable) {
                    return drawable;
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            String source = params[0];

            Drawable drawable = null;
            try {
                // Checks the local copy again, in case it was stored between getDrawable's miss
                // and this run.
                URLImageParser imageParser = weakReference.get();
                if (null != imageParser) {
                    do {
                        Bitmap bitmap = imageParser.wallpaperUtil.getLocalWallpaperNofit(source);
                        if (bitmap != null) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            drawable = bitmapDrawable;
                        }
                    } while (false);

                    if (null != drawable) {
                        int h = imageParser.fontH;
                        int w = (int) ((h * ((float) drawable.getIntrinsicWidth())) / (float) drawable.getIntrinsicHeight());
                        w = (0 == w) ? drawable.getIntrinsicWidth() : w;
                        drawable.setBounds(0, 0, w, h);
                    } else {
                        return fetchDrawable(imageParser, source);
                    }
                }
            } catch (Exception e) {
            }
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            try {
                // Runs on the main thread. A null result or a collected parser leaves the
                // placeholder empty and skips the listener.
                URLImageParser imageParser = weakReference.get();
                if (null != imageParser) {
                    if (null != result) {
                        int h = imageParser.fontH;
                        int w = (int) ((h * ((float) result.getIntrinsicWidth())) / (float) result.getIntrinsicHeight());
                        w = (0 == w) ? result.getIntrinsicWidth() : w;
                        // The TextView laid out the placeholder it got from getDrawable, so the
                        // placeholder's bounds are what change; requestLayout and invalidate make
                        // the view remeasure and redraw.
                        urlDrawable.setBounds(0, 0, w, h);
                        urlDrawable.drawable = result;
                        imageParser.tv_image.requestLayout();
                        imageParser.tv_image.invalidate();
                        if (null != imageParser.loadSuccessListener) {
                            imageParser.loadSuccessListener.loadSuccess();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public interface LoadSuccessListener {
        void loadSuccess();
    }
}
