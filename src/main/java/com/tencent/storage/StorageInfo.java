/*
 * Records the capacity of the file system that holds a given file. fromFile queries StatFs for
 * that path and stores the total and available byte counts, and toString prints them alongside the
 * path.
 */
package com.tencent.storage;

import android.os.StatFs;

import java.io.File;

public class StorageInfo
{
  private File file;
  private long totalBytes;
  private long availableBytes;

  public long getAvailableBytes()
  {
    return this.availableBytes;
  }

  public File getFile()
  {
    return this.file;
  }

  public long getTotalBytes()
  {
    return this.totalBytes;
  }

  public void setAvailableBytes(long availableBytes)
  {
    this.availableBytes = availableBytes;
  }

  public void setFile(File file)
  {
    this.file = file;
  }

  public void setTotalBytes(long totalBytes)
  {
    this.totalBytes = totalBytes;
  }

  @Override
  public String toString()
  {
    // Prints the path, then the available bytes, then the total, e.g. [/data : 4096000 / 8192000];
    // getFile() must be set or this throws NullPointerException.
    return String.format("[%s : %d / %d]", new Object[] { getFile().getAbsolutePath(), Long.valueOf(getAvailableBytes()), Long.valueOf(getTotalBytes()) });
  }

  public static StorageInfo fromFile(File file)
  {
    StorageInfo info = new StorageInfo();
    info.setFile(file);
    StatFs statFs = new StatFs(file.getAbsolutePath());
    long blockSize = statFs.getBlockSize();
    long blockCount = statFs.getBlockCount();
    long availableBlocks = statFs.getAvailableBlocks();
    // blockSize is already a long, so each product is computed in long arithmetic; for example
    // 4096-byte blocks times 1000 available blocks gives 4096000.
    info.setTotalBytes(blockSize * blockCount);
    info.setAvailableBytes(blockSize * availableBlocks);
    return info;
  }
}
