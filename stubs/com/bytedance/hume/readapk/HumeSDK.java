// Stand-in for the ByteDance Hume channel SDK (not served by any registry): only the members this app calls.
// The channel is the payload that ApkCommentReader finds at the end of the installed APK.
package com.bytedance.hume.readapk;

import android.content.Context;

import com.bytedance.hume.readapk.comment.ApkCommentReader;

import java.io.File;

public class HumeSDK {

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        return apk == null ? "" : ApkCommentReader.readApkComment(new File(apk));
    }
}
