/*
 * A tracer whose println discards every message, shared through a single instance.
 */
package com.tencent.tracer;

public final class NullTracer extends BaseTracer
{
  public static final NullTracer INSTANCE = new NullTracer();

  @Override
  protected void println(int level, Thread thread, long time, String tag, String message, Throwable throwable)
  {
  }
}
