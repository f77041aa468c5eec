/*
 * Tracks the serving cell tower and reports it to a listener as CellInfo snapshots. start2 obtains
 * the TelephonyManager, reads the country code once from the network operator string and registers
 * a PhoneCellListener for cell location and signal strength events; stop unregisters it, and both
 * run under neighborLock. Each location change rebuilds the identifiers for GSM or, through
 * reflection, for CDMA, and strength changes reuse them with a new strength value. On GSM these
 * events also start a NeighborCellUpdater thread, which refills neighboringCells under cellLock
 * for getNeighboringCells to copy, and the updating flag skips starting another while it is set.
 */
package com.tencent.lbs.locate;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public final class CellMonitor
{
  private Context context = null;
  /**
   * Package-visible so NeighborCellUpdater can query neighbor cells through it; null until start2
   * obtains it.
   */
  TelephonyManager telephonyManager = null;
  private CellListener callback = null;
  private CellInfo cellInfo = null;

  private boolean listening = false;
  private PhoneCellListener phoneListener = null;

  /**
   * Written by NeighborCellUpdater and read by getNeighboringCells, both while holding cellLock.
   */
  List<NeighboringCellInfo> neighboringCells = new LinkedList<NeighboringCellInfo>(); 

  /**
   * Guards start2 and stop so that registering and unregistering the listener do not interleave.
   */
  private byte[] neighborLock = new byte[0];
  byte[] cellLock = new byte[0];
  /**
   * Set before a NeighborCellUpdater is started and cleared at the end of its run, so a new
   * updater is started only while the flag is clear.
   */
  boolean updating = false;
  
  public interface CellListener
  {
    public void onCellInfo(CellInfo info);
  }

  /*
   * 监听基站位置与信号强度变化
   */
  public final class PhoneCellListener extends PhoneStateListener
  {
    /**
     * The TelephonyManager phone type fixed at start2; it picks the GSM, CDMA or default branch on
     * every location event.
     */
    private int phoneType = 0;

    private int mcc = 0;
    private int mnc = 0;
    private int lac = 0;
    private int cid = 0;
    /**
     * -1 means no strength reading since the last cell change; onSignalStrengthChanged uses it to
     * skip the first report.
     */
    private int signalStrength = -1;
    
    /**
     * Integer.MAX_VALUE stands for unknown; only the CDMA branch ever replaces it.
     */
    private int latitude = Integer.MAX_VALUE;
    private int longitude = Integer.MAX_VALUE;

    /**
     * Resolved by reflection on the first CDMA event and reused afterwards; baseStationIdMethod
     * being null marks them as unresolved.
     */
    private Method baseStationIdMethod = null;
    private Method systemIdMethod = null;
    private Method networkIdMethod = null;
    private Method latitudeMethod = null;
    private Method longitudeMethod = null;
    
    public PhoneCellListener(int mcc, int phoneType) {
      super();

      this.mcc = mcc;
      this.phoneType = phoneType;
    }

    @Override
    public final void onCellLocationChanged(CellLocation location)
    {
      // The identifiers are reset first, so a null location, an unsupported phone type or a failed
      // read reports -1 instead of the previous cell.
      signalStrength = -1;
      
      cid = -1;
      lac = -1;
      mnc = -1;
      
      if (location != null)
      {
        switch (phoneType)
        {
          case TelephonyManager.PHONE_TYPE_GSM:
          	
            GsmCellLocation gsmCell = null;
            boolean classCastOk = true;
            
            try
            {
              // A location that is not a GsmCellLocation makes the cast throw, which skips the GSM
              // read but still sends the -1 snapshot below.
              gsmCell = (GsmCellLocation)location;

              // When both lac and cid are 0 or negative the event carries no usable cell, so the
              // current location is requested directly.
              if ((gsmCell.getLac() <= 0) &&(gsmCell.getCid() <= 0))
              {
                gsmCell = (GsmCellLocation)telephonyManager.getCellLocation();
              }
            }
            catch (Exception e)
            {
              classCastOk = false;
            } 
            
            if ((classCastOk)&&(gsmCell != null))
            {
              String simOperator = telephonyManager.getNetworkOperator();

              try
              {
                // The first three characters are the country code, so for "12345" the remaining
                // "45" gives mnc 45; a non-numeric tail throws and resets all three values.
                if ((simOperator != null) &&(simOperator.length() > 3)) {
                  mnc = Integer.valueOf(simOperator.substring(3)).intValue();
                }
                lac = gsmCell.getLac();
                cid = gsmCell.getCid();
              }
              catch (Exception e)
              {
                cid = -1;
                lac = -1;
                mnc = -1;
                
              }

              // Each GSM cell change also refreshes the neighbor list on a separate thread unless
              // the updating flag is already set.
              if (!updating)
              {
                updating = true;
                new NeighborCellUpdater(CellMonitor.this).start();
              }
            }

            break;
          case TelephonyManager.PHONE_TYPE_CDMA:
          	
            try
            {
              if (baseStationIdMethod == null)
              {
                baseStationIdMethod = Class.forName("android.telephony.cdma.CdmaCellLocation").getMethod("getBaseStationId", new Class[0]);

                systemIdMethod = Class.forName("android.telephony.cdma.CdmaCellLocation").getMethod("getSystemId", new Class[0]);

                networkIdMethod = Class.forName("android.telephony.cdma.CdmaCellLocation").getMethod("getNetworkId", new Class[0]);

                latitudeMethod = Class.forName("android.telephony.cdma.CdmaCellLocation").getMethod("getBaseStationLatitude", new Class[0]);

                longitudeMethod = Class.forName("android.telephony.cdma.CdmaCellLocation").getMethod("getBaseStationLongitude", new Class[0]);
              }

              // On CDMA the system, network and base station ids fill the mnc, lac and cid slots,
              // and the base station coordinates are stored as returned.
              mnc = ((Integer)systemIdMethod.invoke(location, new Object[0])).intValue();

              lac = ((Integer)networkIdMethod.invoke(location, new Object[0])).intValue();

              cid = ((Integer)baseStationIdMethod.invoke(location, new Object[0])).intValue();

              latitude = ((Integer)latitudeMethod.invoke(location, new Object[0])).intValue();

              longitude = ((Integer)longitudeMethod.invoke(location, new Object[0])).intValue();
            }
            catch (Exception e) {
          	  
              // Any reflection or cast failure reports an unknown cell and unknown coordinates.
              cid = -1;
              lac = -1;
              mnc = -1;

              latitude = Integer.MAX_VALUE;
              longitude = Integer.MAX_VALUE;
            }

            break;
          default:
        }
      }

      // A snapshot is built and delivered for every location event, including null locations and
      // other phone types.
      cellInfo = new CellInfo(phoneType, mcc, mnc, lac, cid,
          signalStrength, latitude, longitude);

      if (CellMonitor.this.callback != null) {
        CellMonitor.this.callback.onCellInfo(cellInfo);
      }
    }

    @Override
    public final void onSignalStrengthChanged(int strength)
    {
      // Strength events also refresh GSM neighbors, so the list is renewed even when the serving
      // cell stays the same.
      if ((phoneType == TelephonyManager.PHONE_TYPE_GSM) && (!updating))
      {
        updating = true;
        new NeighborCellUpdater(CellMonitor.this).start();
      }

      // (113 + signalStrength) / 2 turns the stored value back into a raw reading, so only a
      // change of more than 3 is handled: a stored -73 gives 20, a new reading of 22 is ignored
      // and 24 stores 2*24-113 = -65.
      if (Math.abs(strength - (113 + signalStrength) / 2) > 3)
      {
        // The first reading after a cell change is stored but not reported: with -1 stored the
        // comparison value is 56, so a reading of 20 differs by 36 and lands here.
        if (signalStrength == -1)
        {
          signalStrength = (strength * 2 - 113);
          return;
        }

        signalStrength = (strength * 2 - 113);

        cellInfo = new CellInfo(phoneType, mcc, mnc, lac, cid,
            signalStrength, latitude, longitude);

        if (CellMonitor.this.callback != null)
          CellMonitor.this.callback.onCellInfo(cellInfo);
      }
    }
  }

  /**
   * Returns the first three digits of the network operator string, or -1 when they are missing or
   * not numeric, so "12345" yields 123; on CDMA -1 becomes 0.
   */
  private int parseMcc(int phoneType)
  {
    int mcc = -1;
    String simOperator = telephonyManager.getNetworkOperator();

    if ((simOperator != null) &&(simOperator.length() >= 3)) {
      try
      {
        mcc = Integer.valueOf(simOperator.substring(0, 3)).intValue();
      }
      catch (Exception e)
      {
        mcc = -1;
      }
    }
    
    if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
      if (mcc == -1)
        mcc = 0;
    }
    return mcc;
  }
  
  /*
   * 开始监听
   */
  public final boolean start2(Context context, CellListener callback)
  {
    synchronized (neighborLock)
    {
      // Calling again while listening keeps the existing registration and callback and ignores the
      // new arguments.
      if (listening)
      {
        return true;
      }

      if (context == null)
      {
        return false;
      }

      if (callback == null)
      {
        return false;
      }

      this.context = context;
      this.callback = callback;

      try
      {
        telephonyManager = ((TelephonyManager)context.getSystemService("phone"));

        if (telephonyManager == null) {
          return false;
        }
        int phoneType = telephonyManager.getPhoneType();

        int mcc = parseMcc(phoneType);

        phoneListener = new PhoneCellListener(mcc, phoneType);

        // Both event types go to one listener whose mcc and phone type stay fixed until stop and a
        // new start2 create another.
        telephonyManager.listen(phoneListener,
            PhoneStateListener.LISTEN_SIGNAL_STRENGTH | PhoneStateListener.LISTEN_CELL_LOCATION);
      } catch (Exception e) {
        return false;
      }

      // Set only after registration succeeds, so every early return above leaves the monitor
      // stopped and start2 can be retried.
      listening = true;
    }

    return true;
  }

  /*
   * 停止监听
   */
  public final void stop()
  {
    synchronized (neighborLock)
    {
      if (!listening)
      {
        return;
      }

      if ((telephonyManager != null) && 
          (phoneListener != null))
      {
        try
        {
          // LISTEN_NONE removes every subscription of this listener; the flag is cleared below
          // even if this throws.
          telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        catch (Exception e)
        {
          listening = false;
        }

      }

      listening = false;
    }
  }

  /**
   * Returns a new LinkedList copied under cellLock, so callers can iterate it while the updater
   * thread replaces the shared list.
   */
  public final List<NeighboringCellInfo> getNeighboringCells() {
    synchronized (cellLock)
    {
      List tmp = null;
      if (neighboringCells != null)
      {
        tmp = new LinkedList();
        tmp.addAll(neighboringCells);
      }

      return tmp;
    }
  }

  /*
   * 基站信息
   */
  public final class CellInfo
    implements Cloneable
  {
    /**
     * Receives the phone type passed by the listener, not a radio network type.
     */
    public int networkType = 0;

    public int mcc = 0;
    public int mnc = 0;
    public int lac = 0;
    public int cid = 0;

    public int signalStrength = 0;

    /**
     * Integer.MAX_VALUE means no coordinates; only CDMA snapshots can carry real ones.
     */
    public int latitude = Integer.MAX_VALUE;
    public int longitude = Integer.MAX_VALUE;

    public CellInfo(int networkType, int mcc, int mnc, int lac, int cid, int signalStrength, int latitude, int longitude)
    {
      this.networkType = networkType;
      this.mcc = mcc;
      this.mnc = mnc;
      this.lac = lac;
      this.cid = cid;
      this.signalStrength = signalStrength;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    /**
     * All declared fields are primitives, so the copy from Object.clone shares no mutable data
     * with the original.
     */
    @Override
    public final Object clone() {
      Object obj = null;
      try
      {
        obj = super.clone();
      }
      catch (Exception e) {
      }
      return obj;
    }
  }
}
