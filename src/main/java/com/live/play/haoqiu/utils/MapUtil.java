/*
 * Holds one process-wide HashMap of ChoiceWishBean keyed by string, created lazily by getInstance;
 * callers use mHashMap directly.
 */
package com.live.play.haoqiu.utils;

import com.live.play.haoqiu.bean.ChoiceWishBean;

import java.util.HashMap;

public class MapUtil {
    public HashMap<String, ChoiceWishBean> mHashMap;


    private static MapUtil mapUtil;


    private MapUtil() {
        mHashMap = new HashMap<>();
    }

    public static MapUtil getInstance() {
        if (mapUtil == null) {
            mapUtil = new MapUtil();
        }
        return mapUtil;
    }

}
