/*
 * Holds a relative log directory path, built once from three fixed name segments joined by the
 * platform file separator.
 */
package com.tencent.storage;

import java.io.File;

public final class LogPaths
{
  public static abstract interface LogDirectory
  {
    public static final String DIR_PATH = buildDirPath();

    private static String buildDirPath()
    {
      String separator = File.separator;
      return "Tencent" + separator + "OpenSDK" + separator + "Logs";
    }
  }
}
