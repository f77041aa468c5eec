/*
 * Carries int codes for level, level box and head box, a head-box image URL, name and text colors,
 * and a list of icon URLs; each setter stores its value as given, with no checks.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于加载账户自己对应的标签
 * */
public class LabelEntity implements Serializable{
    private int lv;
    private int lvBox;
    private int headBox;
    /**
     * Colors are long, so values above Integer.MAX_VALUE fit without turning negative.
     */
    private long textColor;
    private long nameColor;
    private String headBoxUrl;
    /**
     * Starts as an empty list, so the getter gives non-null until setIconUrlList(null); it hands
     * back the live list, so adding to it changes this entity.
     */
    private List<String> iconUrlList = new ArrayList<>();
     public int getLv(){
         return lv;
     }
    public int getLvBox(){
        return lvBox;
    }
    public int getHeadBox(){
        return headBox;
    }
    public String getHeadBoxUrl(){
        return headBoxUrl;
    }
    public long getNameColor(){
        return nameColor;
    }

    public long getTextColor() {
        return textColor;
    }
    public List<String> getIconUrlList(){
         return iconUrlList;

    }

    public void setHeadBox(int headBox) {
        this.headBox = headBox;
    }

    public void setHeadBoxUrl(String headBoxUrl) {
        this.headBoxUrl = headBoxUrl;
    }

    public void setIconUrlList(List<String> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setLvBox(int lvBox) {
        this.lvBox = lvBox;
    }

    public void setNameColor(long nameColor) {
        this.nameColor = nameColor;
    }

    public void setTextColor(long textColor) {
        this.textColor = textColor;
    }
}
