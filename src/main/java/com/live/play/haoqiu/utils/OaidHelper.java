/*
 * Keeps the OAID in one process-wide instance. init uses the value stored through SpUtilExt; when
 * none is stored, it asks UMConfigure.getOaid asynchronously and saves the answer. getOaId falls
 * back to the stored value while that answer has not arrived.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.live.play.haoqiu.ext.SpUtilExt;
import com.umeng.commonsdk.UMConfigure;

public class OaidHelper {
    private String oaId;

    private OaidHelper() {

    }

    public static OaidHelper getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Context context) {
        String localOaid = SpUtilExt.getCommonOAID();

        if (TextUtils.isEmpty(localOaid)) {
            UMConfigure.getOaid(context, oaidSDk -> {
                this.oaId = oaidSDk;
                if (localOaid == null || !localOaid.equals(oaidSDk)) {
                    LogDataUtils.ybLog("出现本地与sdk取回的oaid不一致 更新本地oaid值:" + oaId);
                    // Only a non-empty result is saved, so if the request yields nothing, the next
                    // init takes the request path again.
                    if (!TextUtils.isEmpty(oaId)) {
                        SpUtilExt.saveCommonOAID(oaId);
                    }
                }
            });
        } else {
            oaId = localOaid;
        }
    }

    public String getOaId() {
        //异步获取尚未完成时，先取sp内保存的oaid
        if (oaId == null) {
            String commonOAID = SpUtilExt.getCommonOAID();
            LogDataUtils.ybLog("出现oaid异步读取未成功，先取本地" + commonOAID);
            if (commonOAID != null) {
                oaId = commonOAID;
            }
        }
        return oaId;
    }

    /**
     * Replaces only the in-memory value; nothing is written to SpUtilExt.
     */
    public void setOaId(String oaId) {
        this.oaId = oaId;
    }


    /**
     * The JVM initializes the holder class on the first getInstance call, which creates the
     * instance lazily and only once without explicit locking.
     */
    private static class InstanceHolder {
        static OaidHelper instance = new OaidHelper();
    }
}
