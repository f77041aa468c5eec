/*
 * Base for tracers that filter each log call by an enabled flag and a level mask before handing
 * the accepted message to a subclass's println. The level and the enabled flag are volatile, so a
 * change made on one thread is seen by later log calls on any other thread.
 */
package com.tencent.tracer;

import com.tencent.log.util.level.LevelMask;

public abstract class BaseTracer
{
  /**
   * The default mask 63 is the same value the no-argument constructors pass; membership is tested
   * only through LevelMask.contains.
   */
  private volatile int level = 63;
  private volatile boolean enabled = true;
  private LogFormatter formatter = LogFormatter.DEFAULT;

  public BaseTracer()
  {
    this(63, true, LogFormatter.DEFAULT);
  }

  public BaseTracer(int level, boolean enabled, LogFormatter formatter)
  {
    setLevel(level);
    setEnabled(enabled);
    setFormatter(formatter);
  }

  public LogFormatter getFormatter()
  {
    return this.formatter;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public void setFormatter(LogFormatter formatter)
  {
    this.formatter = formatter;
  }

  public void setLevel(int level)
  {
    this.level = level;
  }

  protected abstract void println(int level, Thread thread, long time, String tag, String message, Throwable throwable);

  public void log(int messageLevel, Thread thread, long time, String tag, String message, Throwable throwable)
  {
    // A message is dropped when the tracer is disabled or its level is not in the mask; otherwise
    // println runs on the caller's own thread.
    if ((isEnabled()) && (LevelMask.contains(this.level, messageLevel)))
      println(messageLevel, thread, time, tag, message, throwable);
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }
}
