/*
 * Puts labelled plain text on the system clipboard through the application context, so callers
 * need no Activity; nothing happens when the clipboard service is unavailable.
 */
package com.live.play.haoqiu.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.live.play.haoqiu.app.ErliaoApplication;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtils {

    public static void copy(String label, String text) {
        ClipboardManager manager = (ClipboardManager) ErliaoApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
