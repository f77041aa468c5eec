/*
 * Keeps one serialized log payload in a fixed file under the app's files directory. writeLog
 * reuses that file when findExistingLogFile sees it and otherwise has createLogFile make an empty
 * one, then writeFile replaces its contents. readLog returns those contents, or an empty string
 * when the file, its directory or the Context is missing. Every method catches and prints its own
 * exceptions instead of throwing.
 */
package cn.com.chinatelecom.account.log;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * Simple file-backed storage for serialized log payloads.
 */
public class LogFileStore {

    /**
     * Overwrites the log file, falling back to an empty string when the payload is absent.
     */
    private static void writeFile(File file, String log) {
        // Does nothing for a null or missing file, so callers must create it first; the false flag
        // truncates instead of appending.
        if (file == null || !file.exists()) {
            return;
        }
        FileWriter fileWriter = null;
        BufferedWriter writer = null;
        try {
            fileWriter = new FileWriter(file, false);
            writer = new BufferedWriter(fileWriter);
            String payload = TextUtils.isEmpty(log) ? "" : log;
            writer.write(payload);
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The writer is closed before the FileWriter it wraps, and both closes are attempted
            // even if one fails.
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the backing log file under the app files directory if needed.
     */
    private static File createLogFile(Context context) {
        File file = null;
        if (context != null) {
            try {
                // Both lookups build the same directory and file name, so the file written here is
                // the one later found and read.
                String path = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, "ipa_ol.ds");
                // An earlier file is discarded so writing starts from an empty file; an exception
                // at any step returns null, which writeFile then ignores.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }
        }
        return file;
    }

    /**
     * Returns the existing cached log file without creating a new one when it is missing.
     */
    private static File findExistingLogFile(Context context) {
        File file = null;
        if (context != null) {
            try {
                String path = context.getFilesDir() + "/eAccount/Log/";
                File dir = new File(path);
                // Unlike createLogFile, nothing is created here, so reading never leaves an empty
                // file behind.
                if (!dir.exists()) {
                    return null;
                }
                file = new File(dir, "ipa_ol.ds");
                if (!file.exists()) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }
        }
        return file;
    }

    /**
     * Reads cached logs stored on disk.
     */
    public static String readLog(Context context) {
        String content = "";
        File logFile = findExistingLogFile(context);
        StringBuilder logBuffer = new StringBuilder();
        if (logFile != null && logFile.exists()) {
            FileInputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader reader = null;
            try {
                inputStream = new FileInputStream(logFile);
                // Reading here and FileWriter in writeFile both use the platform default charset.
                inputStreamReader = new InputStreamReader(inputStream);
                reader = new BufferedReader(inputStreamReader);
                String readLine = "";
                // Lines are appended without separators, so any line breaks in the stored payload
                // are dropped on read.
                while (null != (readLine = reader.readLine())) {
                    logBuffer.append(readLine);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A read failure still returns whatever was buffered before it.
            content = logBuffer.toString();
        }

        return content;
    }

    /**
     * Writes cached logs back to disk.
     */
    public static void writeLog(Context context, String content) {
        File logFile = findExistingLogFile(context);
        // A null Context makes both lookups return null, so nothing is written.
        if (logFile != null && logFile.exists()) {
            writeFile(logFile, content);
        }else {
            writeFile(createLogFile(context), content);
        }
    }
}
