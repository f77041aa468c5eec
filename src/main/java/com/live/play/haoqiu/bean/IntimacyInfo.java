/*
 * Intimacy value with a hint text, and a helper that formats the value for display.
 */
package com.live.play.haoqiu.bean;

public class IntimacyInfo {

    private float intimacy;//亲密度
    private String hint;//提示

    public String getHint() {
        return hint;
    }

    public float getIntimacy() {
        return intimacy;
    }

    /**
     * Uses Java float-to-string conversion, so 36.5 gives "36.5°c" and 3 gives "3.0°c".
     */
    public String getIntimacyText() {
        return "" + intimacy + "°c";
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }
}
