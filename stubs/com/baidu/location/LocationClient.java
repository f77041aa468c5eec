// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
// A device stand-in: each start() reports once the position set with setMockLocation (tests and
// the README only), or a no-fix location (Double.MIN_VALUE coordinates) when none is set. The city
// is only reported when the option asks for the address.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private static BDLocation position = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, null);

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy policy not agreed");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setMockLocation(double latitude, double longitude, String city) {
        position = new BDLocation(latitude, longitude, city);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        BDLocation location = new BDLocation(position.getLatitude(), position.getLongitude(),
                option.needAddress ? position.getCity() : null);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    public void stop() {
    }
}
