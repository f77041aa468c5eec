// Stand-in for the RongCloud RTC SDK (not served by any registry): only the members this app calls.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {

    public static class Builder {
        public static Builder create() {
            return new Builder();
        }

        public RCRTCConfig build() {
            return new RCRTCConfig();
        }
    }
}
