/*
 * Measures a path's size in bytes, summing a folder's files at every depth, then divides by 1024,
 * 1024² or 1024³ for the requested unit.
 */
package com.live.play.haoqiu.utils;

import java.io.File;

/** Size of a file or a folder's files, in the unit sizeType names (1 B, 2 KB, 3 MB, 4 GB). */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = sizeOf(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            // Any sizeType other than 2, 3 or 4, SIZETYPE_B included, returns the raw byte count.
            default:
                return size;
        }
    }

    private static long sizeOf(File f) {
        // A path that does not exist is not a directory, and File.length gives 0 for it, so it
        // adds nothing.
        if (!f.isDirectory()) {
            return f.length();
        }
        long total = 0;
        File[] files = f.listFiles();
        // listFiles returns null when the folder cannot be read, and that folder then counts as 0.
        if (files != null) {
            for (File c : files) {
                total += sizeOf(c);
            }
        }
        return total;
    }
}
