/*
 * Two int teen-mode flags whose JSON keys are fixed by Gson's @SerializedName to isTeenMode and
 * showTeenMode, so renaming the Java fields would not change the keys.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

public class CheckTeenMode {

    @SerializedName("isTeenMode")
    private int isTeenMode;
    @SerializedName("showTeenMode")
    private int showTeenMode;

    /**
     * The only constructor takes both flags; there is no no-argument constructor.
     */
    public CheckTeenMode(int isTeenMode, int showTeenMode) {
        this.isTeenMode = isTeenMode;
        this.showTeenMode = showTeenMode;
    }

    public int getIsTeenMode() {
        return isTeenMode;
    }

    public int getShowTeenMode() {
        return showTeenMode;
    }

    public void setIsTeenMode(int isTeenMode) {
        this.isTeenMode = isTeenMode;
    }

    public void setShowTeenMode(int showTeenMode) {
        this.showTeenMode = showTeenMode;
    }
}
