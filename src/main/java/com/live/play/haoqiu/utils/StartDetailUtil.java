package com.live.play.haoqiu.utils;

import com.google.gson.Gson;
import com.live.play.haoqiu.bean.FemaleUser;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;

/**
 * Turns a user-like bean (list card, friend, visitor, call record, detail info) into the
 * UserBaseInfo that UserDetailActivity reads from its "userBaseInfo" extra; fields are matched by
 * name (uid, name, head, age, gender, about, status ...).
 */
public class StartDetailUtil {
    private static final Gson GSON = new Gson();

    public static <T> UserBaseInfo detailBean(T bean) {
        if (bean == null) {
            return null;
        }
        if (bean instanceof UserBaseInfo) {
            return (UserBaseInfo) bean;
        }
        if (bean instanceof UserDetailInfo) {
            return ((UserDetailInfo) bean).getUser();
        }
        Object source = bean instanceof FemaleUser ? ((FemaleUser) bean).getUserSimple() : bean;
        return GSON.fromJson(GSON.toJson(source), UserBaseInfo.class);
    }
}
