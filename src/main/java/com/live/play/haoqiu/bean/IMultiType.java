/*
 * Contract for list items that report an integer view type; HomeHotInfo implements it and always
 * returns 1.
 */
package com.live.play.haoqiu.bean;

public interface IMultiType {

    int getItemViewType();
}
