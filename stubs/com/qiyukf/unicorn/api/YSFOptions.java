// Stand-in for the Qiyu customer-service SDK (not served by any registry): only the members this app calls.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean autoTrackUser;
}
