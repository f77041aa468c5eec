/*
 * Pairs a jewel count with an int type code; both default to 0 and are stored as given.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class RewardInfo implements Serializable {

    private int jewel;
    private int type;

    public int getJewel(){
        return jewel;
    }
    public int getType(){
        return type;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setType(int type) {
        this.type = type;
    }

}
