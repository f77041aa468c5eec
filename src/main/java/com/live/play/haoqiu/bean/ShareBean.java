package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * One share channel offered by the share dialog: type (0 WeChat, 1 moments, 2 copy link), its icon, name and link.
 */
public class ShareBean implements Serializable {

    private final int type;
    private final int iconRes;
    private final String name;
    private final String shareUrl;

    public ShareBean(int type, int iconRes, String name, String shareUrl) {
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
