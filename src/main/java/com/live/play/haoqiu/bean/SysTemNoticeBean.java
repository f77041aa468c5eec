package com.live.play.haoqiu.bean;

/**
 * The extra of a system notice (JSON): its kind, the tappable tail text, and the user it opens.
 */
public class SysTemNoticeBean {
    private String extType;
    private String button;
    private JumpUrl jumpUrl;

    public String getExtType() {
        return extType;
    }

    public String getButton() {
        return button;
    }

    public JumpUrl getJumpUrl() {
        return jumpUrl;
    }

    public static class JumpUrl {
        private long uid;
        private String name;

        public long getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }
}
