/*
 * Holds pending log lines in a concurrent queue with an atomic running character count, and writes
 * them out through a char array the caller supplies. Appends can come from any thread while the
 * count is kept up to date.
 */
package com.tencent.tracer;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer
  implements Iterable<String>
{
  private ConcurrentLinkedQueue<String> lines = null;
  private AtomicInteger totalLength = null;

  public LogBuffer()
  {
    this.lines = new ConcurrentLinkedQueue<String>();
    this.totalLength = new AtomicInteger(0);
  }

  public int append(String line)
  {
    int length = line.length();
    this.lines.add(line);
    // Returns the new total, counted in chars rather than bytes.
    return this.totalLength.addAndGet(length);
  }

  public void clear()
  {
    this.lines.clear();
    this.totalLength.set(0);
  }

  @Override
  public Iterator<String> iterator()
  {
    return this.lines.iterator();
  }

  // Copies all lines through the char array in chunks of its size and writes each full chunk
  public void flushTo(Writer writer, char[] chunk)
    throws IOException
  {
    // Returns without writing or clearing anything when there is no writer or no usable chunk
    // array.
    if ((writer == null) || (chunk == null) || (chunk.length == 0))
      return;
    int chunkSize = chunk.length;
    Iterator<String> iterator = iterator();
    int free = chunkSize;
    int filled = 0;
    while (iterator.hasNext())
    {
      String line = iterator.next();
      int remaining = line.length();
      int start = 0;
      while (remaining > 0)
      {
        int count;
        // count is the smaller of the chunk space left and the line chars left. For example, with
        // chunk size 4 and lines "abc" then "de": "abc" fills 3, then "d" completes "abcd", which
        // is written, and "e" is left over for the final partial write.
        if (free > remaining)
          count = remaining;
        else
          count = free;
        int end = start + count;
        line.getChars(start, end, chunk, filled);
        free -= count;
        filled += count;
        remaining -= count;
        if (free == 0)
        {
          writer.write(chunk, 0, chunkSize);
          free = chunkSize;
          filled = 0;
        }
        start = end;
      }
    }
    if (filled > 0)
      writer.write(chunk, 0, filled);
    // Flushes even when nothing was written.
    writer.flush();
  }

  public int getTotalLength()
  {
    return this.totalLength.get();
  }
}
