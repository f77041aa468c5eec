package com.live.play.haoqiu.bean;

/**
 * 语音招呼: content is the voice file's URL, second its length; auditStatus and isDefault as in Greeting.
 */
public class VoiceGreet {
    private int id;
    private String name;
    private String content;
    private int second;
    private int auditStatus;
    private int isDefault;

    /** A just-recorded greeting shown in the list before its upload (auditStatus -1). */
    public static VoiceGreet createEditableItem(String content, int second) {
        VoiceGreet item = new VoiceGreet();
        item.content = content;
        item.second = second;
        item.auditStatus = -1;
        return item;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
