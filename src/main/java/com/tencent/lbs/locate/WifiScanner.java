/*
 * Runs repeated Wi-Fi scans and reports merged results and Wi-Fi state to a WifiCallback. start
 * registers a WifiReceiver for state and scan-result broadcasts and posts a first scan on a
 * main-thread Handler; each reported result schedules the next scan 20 seconds later, and stop
 * unregisters the receiver and drops any pending scan. When a scan returns two or fewer access
 * points after one with four or more, the receiver merges both and rescans at once before
 * reporting, so a short scan does not replace a fuller list.
 */
package com.tencent.lbs.locate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/*
 * WiFi扫描相关信息类
 */
public final class WifiScanner
{
  private Context context = null;

  private WifiManager wifiManager = null;
  private WifiReceiver receiver = null;

  private Handler handler = null;

  /**
   * When Wi-Fi is off no scan starts, so the chain resumes only when a later state broadcast
   * arrives with results.
   */
  private Runnable scanRunnable = new Runnable() {
    public void run() {
      if ((wifiManager != null) && (wifiManager.isWifiEnabled()))
        wifiManager.startScan();
    }
  };
  /**
   * Reset to 1 by start, giving a 20000 ms gap between a report and the next scan.
   */
  private int scanIntervalMultiplier = 1;

  private WifiCallback callback = null;
  private WifiScanInfo lastScan = null;

  private boolean running = false;
  private byte[] lock = new byte[0];

  public interface WifiCallback
  {
    public void onCellInfo(WifiScanner.WifiScanInfo scanInfo);

    public void onWifiStateChanged(int state);
  }

  /*
   * WiFi广播接收器
   */
  public final class WifiReceiver extends BroadcastReceiver
  {
    private WifiScanner outer = null;
    private int wifiState = WifiManager.WIFI_STATE_UNKNOWN;

    private List<ScanResult> lastResults = null;
    /**
     * True between a short scan that was merged and the rescan that follows it.
     */
    private boolean accumulating = false;

    public WifiReceiver() {
      outer = WifiScanner.this;
    }

    /**
     * While accumulating, each new entry replaces any earlier one with the same BSSID and is
     * appended, so [A,B,C,D] merged with [B,E] becomes [A,C,D,B,E]; otherwise the list is replaced
     * by the new results.
     */
    private void mergeResults(List<ScanResult> scanResults) {
      if (scanResults == null) {
        return;
      }
      if (accumulating)
      {
        if (lastResults == null) {
          lastResults = new ArrayList<ScanResult>();
        }

        // ll is fixed before the loop; each pass removes at most one entry and adds one, so the
        // list never shrinks below ll.
        int ll = lastResults.size();

        for (ScanResult scanResult : scanResults)
        {
          for (int i = 0; i < ll; i++) {
            ScanResult lastResult = (ScanResult)lastResults.get(i);

            if (lastResult.BSSID.equals(scanResult.BSSID))
            {
              lastResults.remove(i);
              break;
            }
          }

          lastResults.add(scanResult);
        }
      }
      else
      {
        if (lastResults == null) {
          lastResults = new ArrayList<ScanResult>();
        }
        else {
          lastResults.clear();
        }
        for (ScanResult ss : scanResults)
          lastResults.add(ss);
      }
    }

    public final void onReceive(Context context, Intent intent)
    {
      // State broadcasts are forwarded as they arrive and may then also be treated as a scan
      // below.
      if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
        wifiState = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN);

        if (callback != null)
          callback.onWifiStateChanged(wifiState);
      }
      if ((intent.getAction().equals("android.net.wifi.SCAN_RESULTS")) || 
        (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")))
      {
        List results = null;
        if (outer.wifiManager != null) {
          results = outer.wifiManager.getScanResults();
        }
        // A state broadcast with no results is not treated as a scan, so it neither changes the
        // list nor schedules a scan.
        if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
          if ((results == null) ||(results.size() == 0)) {
            return;
          }
        }

        // The follow-up scan is merged into the earlier short one and reported, which ends
        // accumulation.
        if (accumulating)
        {
          mergeResults(results);
          accumulating = false;
        }
        else
        {
          // With 5 access points last time and 2 now, the 2 are merged into the 5, nothing is
          // reported and a scan is posted with no delay.
          if ((lastResults != null) && 
            (lastResults.size() >= 4) &&(results != null) &&(results.size() <= 2))
          {
            mergeResults(results);
            accumulating = true;

            outer.scheduleScan(0L);

            return;
          }

          mergeResults(results);
        }

        // lastResults is copied into the WifiScanInfo, so later merges do not alter the reported
        // list.
        lastScan = new WifiScanInfo(lastResults, System.currentTimeMillis(), wifiState);

        if (callback != null)
          callback.onCellInfo(lastScan);

        outer.scheduleScan(outer.scanIntervalMultiplier * 20000L);
      }
    }
  }

  /*
   * ScanInfo是WiFi相关的信息类
   */
  public final class WifiScanInfo
    implements Cloneable
  {
    private List<ScanResult> scanResults = null;

    /**
     * Only the result list is kept, copied into a new ArrayList; null results leave it null.
     */
    public WifiScanInfo(List<ScanResult> results, long fixTime, int wifiState) {
      scanResults = null;
      if (results == null) {
        return;
      }
      scanResults = new ArrayList();
      for (ScanResult r : results)
        scanResults.add(r);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List<ScanResult> getScanResults()
    {
      return scanResults;
    }

    @Override
    public final Object clone()
    {
      Object obj=null;
      try
      {
        obj = super.clone();
      }
      catch (Exception e)
      {
      }
      if (scanResults != null) {
        WifiScanInfo copy = (WifiScanInfo)obj;
        copy.scanResults = new ArrayList();
        copy.scanResults.addAll(scanResults);
      }
      return obj;
    }
  }

  public final boolean isRunning()
  {
    return running;
  }

  public final void stop()
  {
    synchronized (lock)
    {
      if (!running)
      {
        return;
      }

      if (context == null)
      {
        return;
      }

      if (receiver == null)
      {
        return;
      }

      // Unregistration errors are ignored, and the pending scan is removed so none runs after
      // stop.
      try {
        context.unregisterReceiver(receiver);
      }
      catch (Exception e) {
      }
      handler.removeCallbacks(scanRunnable);

      running = false;
    }
  }


  public final void scheduleScan(long delay)
  {
    // Scans are not scheduled before start or after stop.
    if ((handler == null) || (!running)) {
      return;
    }

    // Removing first keeps at most one scan pending, so a new request replaces an older delay.
    handler.removeCallbacks(scanRunnable);
    handler.postDelayed(scanRunnable, delay);
  }

  public final boolean isWifiEnabled()
  {
    boolean enabled = false;

    // Returns false until start has stored both a context and a manager.
    if (context == null)
      enabled = false;
    else if (wifiManager == null)
      enabled = false;
    else {
      enabled = wifiManager.isWifiEnabled();
    }

    return enabled;
  }

  public final boolean start(Context ctx, WifiCallback fc, int interval)
  {
    synchronized (lock)
    {
      if (running)
      {
        return true;
      }

      if (ctx == null)
      {
        return false;
      }

      if (fc == null)
      {
        return false;
      }

      // Scans are posted to the main looper whatever thread calls start.
      handler = new Handler(Looper.getMainLooper());

      context = ctx;
      callback = fc;
      scanIntervalMultiplier = 1;

      try
      {
        //初始化WiFi服务
        wifiManager = ((WifiManager)context.getSystemService("wifi"));

        IntentFilter filters = new IntentFilter();
        receiver = new WifiReceiver();

        // This return happens before the receiver is registered, with running still false.
        if (wifiManager == null) {
          return false;
        }

        filters.addAction("android.net.wifi.WIFI_STATE_CHANGED");

        filters.addAction("android.net.wifi.SCAN_RESULTS");

        context.registerReceiver(receiver, filters);
      } catch (Exception e) {
        return false;
      }
      // running is set first so this first scan is posted; the receiver's reports schedule the
      // later ones.
      running = true;

      scheduleScan(0L);
    }

    return true;
  }
}
