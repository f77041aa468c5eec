package com.live.play.haoqiu.bean;

/**
 * 招呼语 (text greeting): auditStatus 0 in review, 1 passed, -1 refused; isDefault 1 the one in use.
 */
public class Greeting {
    private int id;
    private String name;
    private String content;
    private int auditStatus;
    private int isDefault;
    /** Ticked in the photo greeting list's edit mode. */
    private boolean editModeSelect;

    public boolean isEditModeSelect() {
        return editModeSelect;
    }

    public void setEditModeSelect(boolean editModeSelect) {
        this.editModeSelect = editModeSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
