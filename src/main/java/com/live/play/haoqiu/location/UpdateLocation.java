/*
 * Requests one location fix and reports it to the server. startLocation() creates a BLocation with
 * this object as its listener and starts it. getLongLat() then saves the city to user preferences
 * and sends city, longitude and latitude through an AccountRequest to the update-location URL.
 * When the fix is null or unusable, only a fixed placeholder city is saved and nothing is sent.
 * The HttpMsg callbacks are empty, so the server's reply and any error are ignored.
 */
package com.live.play.haoqiu.location;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import java.util.HashMap;

/**
 * description:定位-修改定位
 */
public class UpdateLocation implements IBLocationListener, HttpMsg {

    @Override
    public void getLongLat(BDLocation location) {
        // Double.MIN_VALUE in either coordinate is treated as no fix.
        if (location != null && location.getLongitude() != Double.MIN_VALUE && location.getLatitude() != Double.MIN_VALUE) {
            double longjtude = location.getLongitude();
            double latitude = location.getLatitude();
            String city = location.getCity();//市
            if (!TextUtils.isEmpty(city)) {
                // Removes every occurrence of the suffixes "自治州" and "地区". replaceAll sees no
                // regex metacharacters in its pattern, so it acts like replace here.
                city = city.replace("自治州", "").replaceAll("地区", "");
            }
            //保存市到偏好设置
            UserInfoSharedPreference.saveUserInfoString(ErliaoApplication.getInstance(), "city", city);
            BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.USER_INFO_UPDATE_LOCATION_URL, RequestTypeCode.USER_UPDATE_CODE);
            HashMap<String, Object> params = new HashMap<>();
            params.put("city", city);
            params.put("longitude", longjtude);
            params.put("latitude", latitude);
            baseRequest.requestActions(params, 0, city);
        } else {
            UserInfoSharedPreference.saveUserInfoString(ErliaoApplication.getInstance(), "city", "火星");//将火星保存到偏好设置
        }
    }


    public void startLocation() {
        BLocation bLocation = new BLocation(ErliaoApplication.getInstance(), this);
        bLocation.bLocation();
    }

    @Override
    public void handleErrorInfo(String errormeg, Object parse, int backId, int type, int arg1, int arg2) {

    }

    @Override
    public void handleResult(Object resultObj, Object params, Object resultInt, Object callBackMsg, int type, int arg1, int arg2, int arg3) {

    }

    @Override
    public void logOutError(Object object, Object object2, Object i) {

    }
}
