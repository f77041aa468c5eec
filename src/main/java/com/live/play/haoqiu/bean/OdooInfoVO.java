/*
 * Carries one user's uid with three pairs of fields, each an int state beside its content: name
 * text, head image URL and signature text. Only getters and setters; the state numbers are neither
 * checked nor interpreted here.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class OdooInfoVO implements Serializable {
    private long uid;
    /**
     * Each state int reads 0 until set and any value is accepted, so their meaning lies with the
     * code that fills and reads them.
     */
    private int nameState;
    private String nameText;
    private int headState;
    private String headUrl;
    private int signatureState;
    private String signatureText;

    public int getHeadState() {
        return headState;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getNameState() {
        return nameState;
    }

    public String getNameText() {
        return nameText;
    }

    public int getSignatureState() {
        return signatureState;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public long getUid() {
        return uid;
    }

    public void setHeadState(int headState) {
        this.headState = headState;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNameState(int nameState) {
        this.nameState = nameState;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public void setSignatureState(int signatureState) {
        this.signatureState = signatureState;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
