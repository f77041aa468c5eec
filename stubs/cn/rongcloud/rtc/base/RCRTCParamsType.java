// Stand-in for the RongCloud RTC SDK (not served by any registry): only the members this app calls.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum RCRTCVideoResolution { RESOLUTION_480_640 }
}
