/*
 * Wraps a Baidu LocationClient to get a single position fix for one IBLocationListener. The
 * constructor creates the client, applies the options and registers the inner listener.
 * bLocation() starts the client, and the first location received is passed to the listener, after
 * which the client stops itself. destroy() only unregisters the inner listener. If client creation
 * throws, the error is printed, locationClient stays null and both public methods do nothing.
 */
package com.live.play.haoqiu.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.live.play.haoqiu.app.ErliaoApplication;

public class BLocation {

    public final static String TAG = "BLocation";

    private LocationClient locationClient;


    private IBLocationListener listener;

    public BLocation(ErliaoApplication app, IBLocationListener iBLocationListener) {
        this.listener = iBLocationListener;
        try {
            locationClient = new LocationClient(app);
            initLocationOption();
            // locationListener is a field initializer, which runs before this constructor body, so
            // it is already non-null when it is registered here.
            locationClient.registerLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取定位配置
    private void initLocationOption() {
        if (locationClient == null) return;
        // The options turn GPS on and request bd09ll coordinates, high-accuracy mode and address
        // lookup, which supplies the city name; simulated GPS is off.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    /**
     * 定位接口回调
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuilder currentPosition = new StringBuilder();
            currentPosition.append("onReceiveLocation: ").append(location.toString());

            listener.getLongLat(location);
            // Stopping right after the first callback makes each start yield one fix, so
            // bLocation() must be called again for another.
            locationClient.stop();
        }
    };


    /**
     * 开始定位
     */
    public void bLocation() {
        if (locationClient == null) return;
        locationClient.start();
    }


    /**
     * 定位结束
     */
    public void destroy() {
        if (locationClient == null) return;
        locationClient.unRegisterLocationListener(locationListener);
    }

}
