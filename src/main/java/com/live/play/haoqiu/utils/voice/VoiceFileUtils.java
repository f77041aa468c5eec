/*
 * Builds paths under a "media_voice" directory in BasicConfig's root directory for two uses. One
 * is the recorder's temp file, record_temp.mp3. The other is cached voice downloads named by
 * url.hashCode(), the same scheme DownLoadVoiceUtils writes. Each helper rebuilds the base path
 * through getCacheFileMainPath, and errors are caught rather than thrown.
 */
package com.live.play.haoqiu.utils.voice;

import com.live.play.haoqiu.base.BasicConfig;
import com.live.play.haoqiu.utils.CommTool;

import java.io.File;

public class VoiceFileUtils {

    /**
     * Public and not final: changing it changes the path of all three temp-file helpers.
     */
    public static String recordTempFileName = "record_temp.mp3";

    public static File getRecordTempFile() {
        return new File(getCacheFileMainPath() + "/" + recordTempFileName);
    }


    public static String getRecordTempFilePath() {
        return getCacheFileMainPath() + "/" + recordTempFileName;
    }

    public static void deleteRecordTempFile() {
        try {
            File tempFile = new File(getCacheFileMainPath() + "/" + recordTempFileName);
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception e) {
        }
    }


    public static void makeDirs() {
        try {
            File mainFile = new File(getCacheFileMainPath());
            if (!mainFile.exists()) {
                mainFile.mkdirs();
            }
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
        }

    }

    /**
     * Returns the absolute path of a finished download, or "" when it is absent; "_temp" files
     * never match.
     */
    public static String isCacheFileExist(String url) {
        String result = "";
        try {
            File saveFile = new File(getCacheFileMainPath() + "/" + url.hashCode());
            if (saveFile != null && saveFile.exists()) {
                result = saveFile.getAbsolutePath();
            }
        } catch (Exception e) {
        }
        return result;
    }


    public static String getCacheFileMainPath() {
        // Stays "" if reading the root directory throws.
        String mainPath = "";
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(BasicConfig.INSTANCE.getRootDir().getAbsolutePath()).append(File.separator)
                    .append("media_voice");
            mainPath = buffer.toString();
        } catch (Exception e) {
        }
        return mainPath;

    }
}
