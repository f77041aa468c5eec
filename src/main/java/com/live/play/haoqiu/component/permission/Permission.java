package com.live.play.haoqiu.component.permission;

/** What the permission explanation dialog shows for one permission: its icon, name and purpose. */
public class Permission {
    private final int icon;
    private final String name;
    private final String description;

    public Permission(int icon, String name, String description) {
        this.icon = icon;
        this.name = name;
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
