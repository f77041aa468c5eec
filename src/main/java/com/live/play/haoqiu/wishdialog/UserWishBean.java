/*
 * Serializable holder for a state code and a list of ServiceWishBean wishes; the state can be set,
 * while the list can only be read.
 */
package com.live.play.haoqiu.wishdialog;

import com.live.play.haoqiu.bean.ServiceWishBean;

import java.io.Serializable;
import java.util.List;

public class UserWishBean implements Serializable {
    private int state;

    private List<ServiceWishBean> userWish;

    public List<ServiceWishBean> getUserWish() {
        return userWish;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
