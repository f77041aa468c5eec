/*
 * Static shortcuts that read colors, dimensions, drawables, strings and string arrays from the
 * application-wide instance, so callers need no Context. getDimension returns
 * getDimensionPixelOffset, the dimension converted to pixels and truncated to an int, e.g. 10.7px
 * becomes 10. The varargs getString substitutes formatArgs into the resource's format string.
 */
package com.live.play.haoqiu.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.app.ErliaoApplication;

public class ResourceUtils {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(ErliaoApplication.getContext(),colorId);
    }

    public static int getDimension(int id) {
        return ErliaoApplication.getInstance().getResources().getDimensionPixelOffset(id);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(int id) {
        return ErliaoApplication.getInstance().getResources().getDrawable(id);
    }

    public static Resources getResources() {
        return ErliaoApplication.getInstance().getResources();
    }

    public static String getString(int id) {
        return ErliaoApplication.getInstance().getString(id);
    }

    public static String[] getStringArray(int id) {
        return ErliaoApplication.getInstance().getResources().getStringArray(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return ErliaoApplication.getInstance().getString(id, formatArgs);
    }
}
