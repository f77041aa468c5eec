package com.live.play.haoqiu.bean;

import java.util.List;

/** One province of the hometown list (city.json, read by getLocalJson): its name and its cities. */
public class ProvinceCityBean {
    private String areaName;
    private List<ProvinceCityBean> cities;

    public String getAreaName() {
        return areaName;
    }

    public List<ProvinceCityBean> getCities() {
        return cities;
    }
}
