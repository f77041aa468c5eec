/*
 * Writes formatted log lines to the files chosen by LogFileConfig, using two buffers and a
 * background HandlerThread. Callers append lines to the active buffer under the tracer's lock. A
 * message with code 1024, resent after every flush interval, makes the handler thread swap the
 * buffers and write the swapped-out one to the current file. When the active buffer reaches the
 * configured size, the pending timed message is removed and an immediate flush is posted instead.
 * The writer is reopened whenever the config reports a different current file.
 */
package com.tencent.tracer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileTracer extends BaseTracer implements Handler.Callback
{
  /**
   * Stops a second flush from starting while one is in progress; it is set and cleared only on the
   * handler thread.
   */
  private volatile boolean writing = false;
  private volatile LogBuffer bufferOne;
  private volatile LogBuffer bufferTwo;
  private volatile LogBuffer activeBuffer;
  private volatile LogBuffer flushingBuffer;
  private HandlerThread thread;
  private Handler handler;
  private char[] charBuffer;
  private File file;
  private FileWriter writer;
  private LogFileConfig config;

  public FileTracer(LogFileConfig config)
  {
    this(63, true, LogFormatter.DEFAULT, config);
  }

  private void scheduleFlush()
  {
    // handler stays null if the thread had no looper after starting, and then no timed flushes are
    // scheduled.
    if (this.handler != null)
      this.handler.sendEmptyMessageDelayed(1024, getConfig().getFlushIntervalMillis());
  }

  private void flushBuffer()
  {
    // Only the tracer's own handler thread writes to disk
    if (Thread.currentThread() != this.thread)
      return;
    if (this.writing)
      return;
    this.writing = true;
    // Swapping first means lines appended during the disk write go into the other buffer instead
    // of the one being written.
    swapBuffers();
    try
    {
      // openWriter can return null, in which case flushTo writes nothing; the finally block still
      // empties the buffer either way.
      this.flushingBuffer.flushTo(openWriter(), this.charBuffer);
    }
    catch (IOException ignored)
    {
    }
    finally
    {
      this.flushingBuffer.clear();
    }
    this.writing = false;
  }

  private Writer openWriter()
  {
    LogFileConfig currentConfig = getConfig();
    File currentFile = currentConfig.getCurrentFile();
    // The target file is resolved again on every flush, so a new day or a full file switches the
    // writer; a null current file keeps the existing writer.
    if ((currentFile != null) && (!currentFile.equals(this.file)))
    {
      this.file = currentFile;
      closeWriter();
      try
      {
        // Opened in append mode, so returning to an earlier file keeps the lines it already holds.
        this.writer = new FileWriter(this.file, true);
      }
      catch (IOException e)
      {
        this.writer = null;
        this.file = null;
        return null;
      }
    }
    return this.writer;
  }

  private void closeWriter()
  {
    try
    {
      if (this.writer != null)
      {
        this.writer.flush();
        this.writer.close();
      }
      return;
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  // Double buffering: new lines go to the active buffer while the other one is written out
  private void swapBuffers()
  {
    synchronized (this)
    {
      if (this.activeBuffer == this.bufferOne)
      {
        this.activeBuffer = this.bufferTwo;
        this.flushingBuffer = this.bufferOne;
      }
      else
      {
        this.activeBuffer = this.bufferOne;
        this.flushingBuffer = this.bufferTwo;
      }
    }
  }

  public FileTracer(int level, boolean enabled, LogFormatter formatter, LogFileConfig config)
  {
    super(level, enabled, formatter);
    setConfig(config);
    this.bufferOne = new LogBuffer();
    this.bufferTwo = new LogBuffer();
    this.activeBuffer = this.bufferOne;
    this.flushingBuffer = this.bufferTwo;
    // flushTo copies lines to the writer through this array, in chunks of exactly the configured
    // buffer size.
    this.charBuffer = new char[config.getBufferSize()];
    // Expired day directories are removed before the first file is opened.
    config.deleteExpired();
    openWriter();
    this.thread = new HandlerThread(config.getTag(), config.getThreadPriority());
    this.thread.start();
    if ((this.thread.isAlive()) && (this.thread.getLooper() != null))
      this.handler = new Handler(this.thread.getLooper(), this);
    scheduleFlush();
  }

  public void cancelFlush()
  {
    if (this.handler.hasMessages(1024))
      this.handler.removeMessages(1024);
  }

  public LogFileConfig getConfig()
  {
    return this.config;
  }

  @Override
  public boolean handleMessage(Message message)
  {
    if (message.what == 1024)
    {
      flushBuffer();
      // Each handled flush schedules the next one, so the timer keeps repeating for as long as the
      // looper runs.
      scheduleFlush();
    }
    return true;
  }

  @Override
  protected void println(int level, Thread thread, long time, String tag, String message, Throwable throwable)
  {
    String line = getFormatter().format(level, thread, time, tag, message, throwable);
    append(line);
  }

  protected void append(String line)
  {
    synchronized (this)
    {
      // Holding the same lock as swapBuffers makes reading activeBuffer and appending to it one
      // step relative to a swap.
      this.activeBuffer.append(line);
    }
    // Removing the pending flush message cancels the timer, and a flush is posted at once in its
    // place.
    if (this.activeBuffer.getTotalLength() >= getConfig().getBufferSize())
    {
      cancelFlush();
      this.handler.sendEmptyMessage(1024);
    }
  }

  public void setConfig(LogFileConfig config)
  {
    this.config = config;
  }

  public void shutdown()
  {
    // Closes the writer on the calling thread, then quits the handler thread's looper.
    closeWriter();
    this.thread.quit();
  }
}
