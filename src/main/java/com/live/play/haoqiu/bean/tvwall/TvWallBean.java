/*
 * Serializable entry: its display fields are read-only after parsing, and only tvWallStatue can be
 * changed.
 */
package com.live.play.haoqiu.bean.tvwall;

import java.io.Serializable;

/** One TV-wall entry: who sent which gift to whom; tvWallStatue is its display state on the wall. */
public class TvWallBean implements Serializable {
    private String head;
    private String name;
    private String toName;
    private String giftIcon;
    private String giftName;
    /**
     * giftNum is an int, with 0 when the JSON gives none.
     */
    private int giftNum;
    private int type;
    /**
     * This is null until setTvWallStatue is called, so code that reads the display state must
     * handle null.
     */
    private TvWallStatue tvWallStatue;

    public String getHead() { return head; }
    public String getName() { return name; }
    public String getToName() { return toName; }
    public String getGiftIcon() { return giftIcon; }
    public String getGiftName() { return giftName; }
    public int getGiftNum() { return giftNum; }
    public int getType() { return type; }
    public TvWallStatue getTvWallStatue() { return tvWallStatue; }
    public void setTvWallStatue(TvWallStatue tvWallStatue) { this.tvWallStatue = tvWallStatue; }
}
