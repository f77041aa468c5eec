package com.tencent.location.client;

import android.content.Context;

import com.tencent.lbs.locate.LocationService;

public class LocationClient2 {
    private static LocationClient2 me;
    private static LocationService service = LocationService.getInstance();

    /**
     * 此类是单列模式
     */
    public static synchronized LocationClient2 getInstance() {
        if (me == null) {
            me = new LocationClient2();
        }
        return me;
    }

    public boolean check(Context ctx, LocationRequest request) {
        return service.startLocation(ctx, request);
    }

    public boolean verify(String key, String sdkVersion) {
        return service.setAppKey(key, sdkVersion);
    }

    /**
     * 停止
     */
    public void stop() {
        service.stopLocation();
    }
}
