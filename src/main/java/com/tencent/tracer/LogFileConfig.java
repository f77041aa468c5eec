/*
 * Configures where and how FileTracer stores logs. Each day gets a directory named yyyy-MM-dd
 * under dir, holding files named by a number plus the suffix, such as 1.log and 2.log.
 * getCurrentFile creates today's directory if needed and picks the newest numbered file. It moves
 * on to the next number once that file is over the byte limit, and deletes the oldest files beyond
 * the count limit. deleteExpired removes whole day directories older than the age limit.
 */
package com.tencent.tracer;

import com.tencent.log.util.DateFormats;
import com.tencent.log.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;

public class LogFileConfig
{
  /**
   * Shared by dirForTime, which names the day directories, and parseTimestamp, which reads those
   * names back.
   */
  private static SimpleDateFormat DATE_FORMAT = DateFormats.forPattern("yyyy-MM-dd");
  /**
   * Accepts only directories whose names parse as dates with a positive time.
   */
  private static FileFilter DIRECTORY_FILTER = new FileFilter()
  {
    public boolean accept(File file)
    {
      if (!file.isDirectory())
        return false;
      return LogFileConfig.parseTimestamp(file) > 0L;
    }
  };
  private int bufferSize;
  private File dir;
  private int threadPriority;
  private String fileSuffix;
  private String tag;
  private int maxFileBytes;
  private int maxFileCount;
  private long flushIntervalMillis;
  private long maxAgeMillis;
  /**
   * Orders files by numeric index, so 10.log sorts after 9.log, unlike plain name order.
   */
  private Comparator<? super File> fileOrder = new Comparator()
  {
    public int compareFiles(File first, File second)
    {
      return LogFileConfig.parseIndex(first) - LogFileConfig.parseIndex(second);
    }

    @Override
    public int compare(Object first, Object second)
    {
      return compareFiles((File) first, (File) second);
    }
  };
  /**
   * Accepts files that end in the suffix and whose name before the first dot is an integer.
   */
  private FileFilter logFileFilter = new FileFilter()
  {
    public boolean accept(File file)
    {
      if (!file.getName().endsWith(LogFileConfig.this.getFileSuffix()))
        return false;
      return LogFileConfig.parseIndex(file) != -1;
    }
  };

  public LogFileConfig(File dir, int maxFileCount, int maxFileBytes, int bufferSize, String tag, long flushIntervalMillis, int threadPriority, String fileSuffix, long maxAgeMillis)
  {
    // These defaults are all replaced at once by the setter calls below, which use every
    // constructor argument.
    this.tag = "Tracer.File";
    this.maxFileBytes = Integer.MAX_VALUE;
    this.maxFileCount = Integer.MAX_VALUE;
    this.bufferSize = 4096;
    this.flushIntervalMillis = 10000L;
    this.threadPriority = 10;
    this.fileSuffix = ".log";
    this.maxAgeMillis = Long.MAX_VALUE;
    setDir(dir);
    setMaxFileCount(maxFileCount);
    setMaxFileBytes(maxFileBytes);
    setBufferSize(bufferSize);
    setTag(tag);
    setFlushIntervalMillis(flushIntervalMillis);
    setThreadPriority(threadPriority);
    setFileSuffix(fileSuffix);
    setMaxAgeMillis(maxAgeMillis);
  }

  private File fileForTime(long time)
  {
    return pickLogFile(dirForTime(time));
  }

  private File pickLogFile(File dayDir)
  {
    File[] files = listLogFiles(dayDir);
    if ((files == null) || (files.length == 0))
      return new File(dayDir, "1" + getFileSuffix());
    sortFiles(files);
    File lastFile = files[(files.length - 1)];
    // For example, with a limit of 3 and files 1 to 5 where 5.log is over the byte limit, the code
    // picks 6.log and raises deleteCount from 2 to 3. That deletes 1, 2 and 3, leaving 4, 5 and
    // the new 6.
    int deleteCount = files.length - getMaxFileCount();
    // Start a new numbered file once the newest one is full
    if ((int)lastFile.length() > getMaxFileBytes())
    {
      // Files reaching here passed logFileFilter, so their index parses.
      int nextIndex = parseIndex(lastFile) + 1;
      lastFile = new File(dayDir, nextIndex + getFileSuffix());
      deleteCount++;
    }
    for (int index = 0; index < deleteCount; index++)
      files[index].delete();
    return lastFile;
  }

  private static int parseIndex(File file)
  {
    try
    {
      String name = file.getName();
      // "12.log" gives 12; a name with no dot makes substring throw, which yields -1.
      return Integer.parseInt(name.substring(0, name.indexOf('.')));
    }
    catch (Exception e)
    {
    }
    return -1;
  }

  public static long parseTimestamp(File file)
  {
    try
    {
      // Returns the start time of the named day, or -1 when the name is not a yyyy-MM-dd date.
      return DATE_FORMAT.parse(file.getName()).getTime();
    }
    catch (Exception e)
    {
    }
    return -1L;
  }

  public File[] listLogFiles(File dayDir)
  {
    // listFiles returns null when dayDir is not a readable directory.
    return dayDir.listFiles(this.logFileFilter);
  }

  public String getTag()
  {
    return this.tag;
  }

  public int getMaxFileBytes()
  {
    return this.maxFileBytes;
  }

  public int getMaxFileCount()
  {
    return this.maxFileCount;
  }

  public int getBufferSize()
  {
    return this.bufferSize;
  }

  public long getFlushIntervalMillis()
  {
    return this.flushIntervalMillis;
  }

  public File getDir()
  {
    return this.dir;
  }

  public int getThreadPriority()
  {
    return this.threadPriority;
  }

  public String getFileSuffix()
  {
    return this.fileSuffix;
  }

  public long getMaxAgeMillis()
  {
    return this.maxAgeMillis;
  }

  public File getCurrentFile()
  {
    return fileForTime(System.currentTimeMillis());
  }

  public void deleteExpired()
  {
    if (getDir() == null)
      return;
    File[] dayDirs = getDir().listFiles(DIRECTORY_FILTER);
    if (dayDirs == null)
      return;
    int count = dayDirs.length;
    for (int index = 0; index < count; index++)
    {
      File dayDir = dayDirs[index];
      // Age is the current time minus the start of the parsed day; with the default Long.MAX_VALUE
      // limit nothing is ever deleted.
      if (System.currentTimeMillis() - parseTimestamp(dayDir) > getMaxAgeMillis())
        FileUtils.delete(dayDir);
    }
  }

  public void setBufferSize(int bufferSize)
  {
    this.bufferSize = bufferSize;
  }

  public void setDir(File dir)
  {
    this.dir = dir;
  }

  public void setFileSuffix(String fileSuffix)
  {
    this.fileSuffix = fileSuffix;
  }

  public void setFlushIntervalMillis(long flushIntervalMillis)
  {
    this.flushIntervalMillis = flushIntervalMillis;
  }

  public void setMaxAgeMillis(long maxAgeMillis)
  {
    this.maxAgeMillis = maxAgeMillis;
  }

  public void setMaxFileBytes(int maxFileBytes)
  {
    this.maxFileBytes = maxFileBytes;
  }

  public void setMaxFileCount(int maxFileCount)
  {
    this.maxFileCount = maxFileCount;
  }

  public void setTag(String tag)
  {
    this.tag = tag;
  }

  public void setThreadPriority(int threadPriority)
  {
    this.threadPriority = threadPriority;
  }

  public File dirForTime(long time)
  {
    File dayDir = new File(getDir(), DATE_FORMAT.format(Long.valueOf(time)));
    // Creates the day directory on every call if it does not exist yet, so callers can list or
    // write into it right away.
    dayDir.mkdirs();
    return dayDir;
  }

  public File[] sortFiles(File[] files)
  {
    // Sorts the given array in place and returns that same array.
    Arrays.sort(files, this.fileOrder);
    return files;
  }
}
