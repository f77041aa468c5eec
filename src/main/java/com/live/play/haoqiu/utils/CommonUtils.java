package com.live.play.haoqiu.utils;

import android.content.Context;

import com.live.play.haoqiu.db.UserInfoSharedPreference;

public class CommonUtils {
    /** The stored gender is 1 for a man; a missing value counts as male, as in UserCompat. */
    public static boolean isMale(Context context) {
        return UserInfoSharedPreference.getUserInfoInt(context, "gender", 1) == 1;
    }
}
