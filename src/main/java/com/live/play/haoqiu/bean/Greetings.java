/*
 * Gson-mapped pair of greeting lists, one for text and one for voice, filled from the
 * textGreetings and voiceGreetings keys.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Greetings implements Serializable {

    /**
     * Stays null if the JSON has no textGreetings key.
     */
    @SerializedName("textGreetings")
    private List<Greeting> textGreetingList;
    @SerializedName("voiceGreetings")
    private List<Greeting> voiceGreetingList;

    public List<Greeting> getTextGreetingList() {
        return textGreetingList;
    }

    public List<Greeting> getVoiceGreetingList() {
        return voiceGreetingList;
    }

    public void setTextGreetingList(List<Greeting> textGreetingList) {
        this.textGreetingList = textGreetingList;
    }

    public void setVoiceGreetingList(List<Greeting> voiceGreetingList) {
        this.voiceGreetingList = voiceGreetingList;
    }
}
