/*
 * Listens to the GPS provider and reports fixes and provider state to a LocationCallback. start
 * registers one GpsListener for both location updates, once per second, and satellite status
 * events, and stop removes both under the same lock. Each accepted fix recounts satellites, sets
 * bit 2 of the state and is wrapped in a LocationInfo copy that callers can check with isFresh.
 * locationState is a bit set built from status events and reset to 4 or 0 when the provider is
 * enabled or disabled.
 */
package com.tencent.lbs.locate;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Iterator;

/*
 * GPS定位类
 */
public final class GpsLocator
{
	// 定位窗口异常值控制常量
	  private static final int LOCATION_C_TIMEOUT = 30000;
	  /**
	   * isFresh rejects fixes that used one or two satellites; a count of zero is not treated as
	   * too few.
	   */
	  private static final int LOCATION_MIN_SAT = 3;
	  
  /**
   * Static, so every GpsLocator shares the manager stored by the most recently started instance.
   */
  private static LocationManager locationManager;
  
  private Context context = null;

  private GpsListener gpsListener = null;
  
  private LocationCallback callback = null;

  private GpsLocator.LocationInfo lastLocation = null;

  private boolean running = false;
  
  private byte[] lock = new byte[0];

  /**
   * Starts at 1024 and is overwritten by start; bit 1 is set when GPS starts and bit 2 on a first
   * fix or any accepted location.
   */
  private int locationState = 1024;
  /**
   * Wall-clock time of the last accepted fix, copied into LocationInfo for the freshness check.
   */
  private long lastFixTime = 0;
 

 // 可用卫星数
  private int satelliteCount = 0;
  private int usedSatelliteCount = 0;
 
  /*
   * 定位信息通知
   */
  public interface LocationCallback
  {
    public void onGpsStateChanged(int state);

    public void onCellInfo(GpsLocator.LocationInfo location);
  }

  final class GpsListener
    implements GpsStatus.Listener, LocationListener
  {
    private GpsLocator outer = null;

    private GpsListener() {
      outer = GpsLocator.this;
    }

    public final void onGpsStatusChanged(int event)
    {
      switch (event) {
      case GpsStatus.GPS_EVENT_STARTED:
        outer.locationState |= 1;
        break;
      case GpsStatus.GPS_EVENT_STOPPED:
        outer.locationState |= 0;
        break;
      case GpsStatus.GPS_EVENT_FIRST_FIX:
        outer.locationState |= 2;
        break;
      }
    
      
      // Satellite counts are refreshed on every status event, not only on the three matched above.
      outer.countSatellites();
    }

    public final void onLocationChanged(Location location)
    {
      boolean changed = false;

      if (location == null) {
        return;
      }
      double cLat = location.getLatitude();
      double cLon = location.getLongitude();

      // A fix is dropped if it equals exactly these fixed coordinates, lies within 1e-8 degrees of
      // zero on either axis, or falls outside -90..90 latitude or -180..180 longitude.
      changed = cLat != 29.999998211860657D;
      changed = (changed) && (cLon != 103.99999916553497D);
      changed = (changed) && !(Math.abs(cLat) < 1.E-008D);
      changed = (changed) && !(Math.abs(cLon) < 1.E-008D);
      changed = (changed) && !(cLat < -90.0D);
      changed = (changed) && !(cLat > 90.0D);
      changed = (changed) && !(cLon < -180.0D);
      changed = (changed) && !(cLon > 180.0D);

      if (!changed) {
        return;
      }

      // The time is stamped before building LocationInfo, so isFresh measures age from when this
      // listener accepted the fix.
      outer.lastFixTime = System.currentTimeMillis();

      outer.countSatellites();

      outer.locationState |= 2;

      outer.lastLocation = new GpsLocator.LocationInfo(location, outer.satelliteCount, outer.usedSatelliteCount, outer.locationState, outer.lastFixTime);

      if (outer.callback != null)
        outer.callback.onCellInfo(outer.lastLocation);
    }

    public final void onProviderDisabled(String provider)
    {
      if (provider == null) {
        return;
      }
      try {
        // Only the gps provider affects state; any other provider name returns early.
        if (!provider.equals("gps")) {
          return;
        }
      }
      catch (Exception e)
      {
        return;
      }
      // Disabling clears both counts and the whole bit set to 0 and reports that at once.
      outer.usedSatelliteCount = 0;
      outer.satelliteCount = 0;
      outer.locationState = 0;

      if (outer.callback != null)
        outer.callback.onGpsStateChanged(outer.locationState);
    }

    public final void onProviderEnabled(String provider) {
      if (provider == null) {
        return;
      }
      try {
        if (!provider.equals("gps")) {
          return;
        }
      }
      catch (Exception e)
      {
        return;
      }
      // Enabling replaces the bit set with 4 instead of adding to it, which drops the start and
      // fix bits.
      outer.locationState = 4;

      if (outer.callback != null) {
        outer.callback.onGpsStateChanged(outer.locationState);
      }
    }
    public final void onStatusChanged(String provider, int status, Bundle extras)
    {
    }
  }

  /*
   * LocationInfo 是GPS的信息
   */
  public final class LocationInfo
    implements Cloneable
  {
    private Location location = null;
    private long fixTime = 0L;
    private int usedSatellites = 0;

    public LocationInfo(Location location, int satellites, int usedSatellites, int locationState, long fixTime)
    {
      // Fields are cleared first so a null location yields an empty info whose isFresh returns
      // false.
      this.location = null;

      this.fixTime = 0L;

      this.usedSatellites = 0;

      if (location == null) {
        return;
      }

      // The Location is copied, so later changes to the caller's object do not reach this
      // snapshot.
      this.location = new Location(location);

      this.usedSatellites = usedSatellites;

      this.fixTime = fixTime;
    }

    public final boolean isFresh()
    {
      if (location == null)
        return false;
      if ((usedSatellites > 0) && (usedSatellites < LOCATION_MIN_SAT))
        return false;
      // With 5 used satellites, a fix stamped 20000 ms ago is fresh and one stamped 31000 ms ago
      // is not.
      return System.currentTimeMillis() - fixTime <= LOCATION_C_TIMEOUT;
    }

    public final Location getLocation() {
      return location;
    }

    @Override
    public final Object clone()
    {
      Object obj = null;

      try
      {
        obj = super.clone();
      }
      catch (Exception e)
      {
      }

      // The Location is copied again so the clone and the original never share it.
      if (location != null) {
        ((LocationInfo)obj).location = new Location(location);
      }

      return obj;
    }
  }

  /*
   * 统计卫星数及已使用的卫星数
   */
  private void countSatellites()
  {
    // Counts are zeroed first, so a null status or iterator leaves both at 0.
    usedSatelliteCount = 0;
    satelliteCount = 0;

    GpsStatus gpsStatus = locationManager.getGpsStatus(null);

    if (gpsStatus == null) {
      return;
    }

    int maxSatellites = gpsStatus.getMaxSatellites();
    Iterator iters = gpsStatus.getSatellites().iterator();

    if (iters == null) {
      return;
    }

    // Counting stops when the iterator ends or the count passes getMaxSatellites.
    while ((iters.hasNext()) && (satelliteCount <= maxSatellites)) {
      satelliteCount += 1;

      GpsSatellite satellite = (GpsSatellite)iters.next();

      if (satellite.usedInFix())
        usedSatelliteCount += 1;
    }
  }

  public final void stop()
  {
    synchronized (lock)
    {
      if (!running)
      {
        return;
      }

      if (locationManager != null)
      {
        // The same listener object was registered for both status and location updates, so
        // removing it from both undoes start.
        if ((gpsListener != null)) {
          locationManager.removeGpsStatusListener(gpsListener);
          locationManager.removeUpdates(gpsListener);
        }
      }

      running = false;
    }
  }

  public final boolean start(LocationCallback callback, Context context)
  {
    synchronized (lock)
    {
      if (running)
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

      try {
        locationManager = (LocationManager)context.getSystemService("location");

        gpsListener = new GpsListener();
      }
      catch (Exception e)
      {
        return false;
      }

      // Context and callback are already stored here, but running stays false so start can be
      // retried.
      if (locationManager == null) {
        return false;
      }
      try
      {
        // 设置定位时间间隔1秒
        locationManager.requestLocationUpdates("gps", 1000L, 0.0F, gpsListener);

        locationManager.addGpsStatusListener(gpsListener);

        // The initial state is 4 when the provider is on and 0 otherwise, replacing the 1024
        // default.
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){locationState = 4;}
        else{locationState = 0;}
        
      } catch (Exception e) {
        return false;
      }

      running = true;
    }

    return true;
  }
}
