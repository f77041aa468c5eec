/*
 * Serializable description of one gift event in a room: the gift and its count, room and short
 * ids, a sub-type code, a ChannelUserEntity user, a single ToUserEntity and a list of them. Fields
 * are plain stored values with no checks.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelGiftEntity implements Serializable {

    /**
     * Serializing needs GiftEntity, ToUserEntity and ChannelUserEntity to be Serializable for
     * every non-null reference.
     */
    private GiftEntity gift;
    private int giftNum;
    private long roomId;
    private long shortId;
    private int subType;
    private ToUserEntity toUser;
    /**
     * Unlike toUser, this list has neither getter nor setter here, so none of this class's methods
     * read or write it.
     */
    private List<ToUserEntity> toUsers;
    private ChannelUserEntity user;

    public GiftEntity getGift() {
        return gift;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getShortId() {
        return shortId;
    }

    public int getSubType() {
        return subType;
    }

    public ToUserEntity getToUser() {
        return toUser;
    }

    public ChannelUserEntity getUser() {
        return user;
    }

    public void setGift(GiftEntity gift) {
        this.gift = gift;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setShortId(long shortId) {
        this.shortId = shortId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setToUser(ToUserEntity toUser) {
        this.toUser = toUser;
    }

    public void setUser(ChannelUserEntity user) {
        this.user = user;
    }
}
