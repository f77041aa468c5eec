/*
 * Creates a database directory under the app cache directory the first time it is needed, keeps it
 * in static fields, and creates empty files inside a given directory on demand.
 */
package com.chuanglan.shanyan_sdk.cache;

import android.content.Context;

import java.io.File;

class DbStorage {

    private static final String fileSeparator = File.separator;
    /**
     * The first getDatabaseDir call sets this and later calls reuse it, so a different context
     * passed later does not change the directory.
     */
    private static File databaseDir = null;
    private static Context context;


    public static File getDatabaseDir(Context appContext) {
        if (databaseDir == null) {
            context = appContext.getApplicationContext();
            // getDirName reads the context field, so that field must be assigned before this line
            // for the directory name to follow it.
            String databaseDirName = getDirName() + fileSeparator + "database";

            databaseDir = ensureDirectory(context, databaseDirName);

        }

        return databaseDir;
    }


    // Uses the app's own cache directory, which other apps can neither read nor write
    private static File ensureDirectory(Context context, String dirName) {
        File directory = new File(context.getCacheDir(), dirName);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }


    /**
     * Returns the File even when creation fails, because the exception is only printed.
     */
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
