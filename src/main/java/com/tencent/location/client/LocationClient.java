/*
 * A process-wide singleton that hands location start, app-key and stop calls straight to the
 * shared LocationService and returns its results unchanged.
 */
package com.tencent.location.client;

import android.content.Context;

import com.tencent.lbs.locate.LocationService;

public class LocationClient {
    private static LocationClient me;
    /**
     * Fetched once when the class initializes and shared by every call.
     */
    private static LocationService service = LocationService.getInstance();

    /**
     * 此类是单列模式
     */
    public static synchronized LocationClient getInstance() {
        // The method is synchronized, so two first calls cannot create two instances.
        if (me == null) {
            me = new LocationClient();
        }
        return me;
    }

    public boolean startLocation(Context ctx, LocationRequest request) {
        return service.startLocation(ctx, request);
    }

    public boolean setAppKey(String key, String sdkVersion) {
        return service.setAppKey(key, sdkVersion);
    }

    /**
     * 停止
     */
    public void stop() {
        service.stopLocation();
    }
}
