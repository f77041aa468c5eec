package com.live.play.haoqiu.bean;

/** One picture of a Circle post (its zoneImgList entries): the same JSON as a moment's picture. */
public class CircleImage extends DynamicBean.ZoneImgListBean {
}
