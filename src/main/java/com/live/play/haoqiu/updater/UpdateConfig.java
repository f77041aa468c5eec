package com.live.play.haoqiu.updater;

import java.io.Serializable;

/** What to download for an update: the APK's URL and, when known, its MD5. */
public class UpdateConfig implements Serializable {

    private String url;
    private String apkMD5;
    private boolean showNotification = true;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
