package com.chuanglan.shanyan_sdk.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

class DbStorage {

    private static final String fileSeparator = File.separator;
    private static File databaseDir = null;
    private static Context context;


    public static File getDatabaseDir() {
        if (databaseDir == null) {
            String databaseDirName = getDirName() + fileSeparator + "database";

            databaseDir = ensureDirectory(context, databaseDirName);

        }

        return databaseDir;
    }


    // Uses external storage when mounted, otherwise the app's cache directory
    private static File ensureDirectory(Context context, String dirName) {
        File directory;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            directory = new File(context.getCacheDir(), dirName);
        } else {
            directory = new File(Environment.getExternalStorageDirectory(),
                    dirName);
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }


    public static File getOrCreateFile(File dir, String fileName) {
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return file;
    }

    private static String getDirName() {
        String dirName;
        if (context != null) {
            dirName = "chuanglan";
        } else {
            dirName = "chuanglan_shanyan";
        }
        return dirName;
    }


}
