// Stand-in for the RongCloud IM SDK (not served by any registry): only the members this app calls.
package io.rong.push;

public enum PushType {
    HUAWEI, XIAOMI, MEIZU, VIVO, GOOGLE_FCM, RONG
}
