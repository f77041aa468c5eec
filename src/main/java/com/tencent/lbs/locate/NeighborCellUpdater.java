/*
 * Runs once on its own thread, replacing the given CellMonitor's neighbor list under cellLock with
 * a fresh query result, or keeping it when the query returns null, then clearing updating.
 */
package com.tencent.lbs.locate;

import android.telephony.NeighboringCellInfo;

import java.util.List;

/*
 * 更新邻居基站信息的类
 */
final class NeighborCellUpdater extends Thread
{
  private CellMonitor outer = null;

  NeighborCellUpdater(CellMonitor outer)
  {
    this.outer = outer;
  }

  public final void run()
  {
    if (outer.telephonyManager != null) {
      List tmp = outer.telephonyManager.getNeighboringCellInfo();
      synchronized (outer.cellLock) {
        if (tmp != null)
        {
          outer.neighboringCells.clear();
          outer.neighboringCells.addAll(tmp);
        }

      }

    }

    outer.updating = false;
  }
}
