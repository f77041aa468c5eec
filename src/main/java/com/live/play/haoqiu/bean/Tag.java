/*
 * Holds one tag's name, id, order number and state in public fields that Gson fills from the
 * matching keys. It is Serializable, so it can be passed whole.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tag implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public int id;
    @SerializedName("orderNum")
    public int orderNum;
    @SerializedName("state")
    public int state;
}
