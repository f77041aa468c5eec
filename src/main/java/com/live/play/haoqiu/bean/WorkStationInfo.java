package com.live.play.haoqiu.bean;

/** The host work-station summary (AccountRequest hands it on whole). */
public class WorkStationInfo {
    private int voicePrice;
    private int videoPrice;
    private int chatPrice;

    public int getVoicePrice() {
        return voicePrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public int getChatPrice() {
        return chatPrice;
    }
}
