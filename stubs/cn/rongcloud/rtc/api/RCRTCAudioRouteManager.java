// Stand-in for the RongCloud RTC SDK (not served by any registry): only the members this app calls.
package cn.rongcloud.rtc.api;

import android.content.Context;

public class RCRTCAudioRouteManager {
    private static final RCRTCAudioRouteManager INSTANCE = new RCRTCAudioRouteManager();

    public interface OnAudioRouteChangedListener {
    }

    public static RCRTCAudioRouteManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void unInit() {
    }

    public void setOnAudioRouteChangedListener(OnAudioRouteChangedListener listener) {
    }
}
