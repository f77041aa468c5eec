/*
 * Singleton that starts a face-verification flow through the Alipay verify SDK. Auth puts the url,
 * certifyId and a bizCode looked up from the activity into a fastjson object, then hands it to
 * ServiceFactory with the caller's callback.
 */
package com.live.play.haoqiu.component.verifysdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

public class AliFaceVerifyManager {

    public static AliFaceVerifyManager getInstance() {
        return InstanceHolder.instance;
    }

    private AliFaceVerifyManager() {
    }


    public void Auth(Activity activity, String certifyId, String url, ICallback back) {
        JSONObject params = new JSONObject();
        params.put("url", url);
        params.put("certifyId", certifyId);
        String bizCode = getBizCode2(activity);
        params.put("bizCode", bizCode);


        ServiceFactory.build().startService(activity, params, back);

    }


    /**
     * 业务依赖的bizCode
     */
    private String getBizCode2(Context mAct) {
        return ServiceFactory.build().getBizCode(mAct);
    }


    /**
     * Holder idiom: the instance is created only when getInstance first touches this class, and
     * class initialization yields one instance across threads.
     */
    static final class InstanceHolder {
        static final AliFaceVerifyManager instance = new AliFaceVerifyManager();

    }

}
