/*
 * Offers a static log method whose empty body discards its argument.
 */
package com.tencent.lbs.locate;

public final class Helper
{
  public static void log(String info) {
  }
}
