/*
 * Serializable profile holder with about text, head and selfie strings, an example selfie, a name,
 * and an integer mask with two title strings; each field has one plain getter and setter.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class WorkStationUserBaseInfo implements Serializable {

    private String about;
    private String exampleSelfie;
    private String head;
    /**
     * Plain int that reads 0 when unset; nothing here ties its value to maskTitle or maskTitle2,
     * which are set independently.
     */
    private int mask;
    private String maskTitle;
    private String name;
    private String selfie;
    /**
     * Accessed like the other strings; any string field never set reads as null.
     */
    private String maskTitle2;

    public String getAbout() {
        return about;
    }

    public String getExampleSelfie() {
        return exampleSelfie;
    }

    public String getHead() {
        return head;
    }

    public int getMask() {
        return mask;
    }

    public String getMaskTitle() {
        return maskTitle;
    }

    public String getMaskTitle2() {
        return maskTitle2;
    }

    public String getName() {
        return name;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setExampleSelfie(String exampleSelfie) {
        this.exampleSelfie = exampleSelfie;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setMaskTitle(String maskTitle) {
        this.maskTitle = maskTitle;
    }

    public void setMaskTitle2(String maskTitle2) {
        this.maskTitle2 = maskTitle2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }
}
