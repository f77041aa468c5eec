// Stand-in for the RongCloud RTC SDK (not served by any registry): only the members this app calls.
package cn.rongcloud.rtc.api;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCCameraOutputStream defaultVideoStream = new RCRTCCameraOutputStream();

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
    }

    public void unInit() {
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }
}
