/*
 * Chooses a badge implementation by matching Build.MANUFACTURER against four names, ignoring case,
 * and passes the count to a new instance of that class. Any other manufacturer gets no badge
 * update.
 */
package com.live.play.haoqiu.component.badge;

import android.os.Build;

public class BadgeUtil {

    public static void setBadgeNum(int variable)
    {
        String manu = Build.MANUFACTURER;
        if(manu.equalsIgnoreCase("xiaomi"))
        {
            XiaoMiBadge xiaoMiBadge = new XiaoMiBadge();
            xiaoMiBadge.setNum(variable);
        }
        else if(manu.equalsIgnoreCase("huawei"))
        {
            HuaweiBadge huaweiBadge = new HuaweiBadge();
            huaweiBadge.setNum(variable);
        }
        else if(manu.equalsIgnoreCase("vivo"))
        {
            VivoBadge vivoBadge = new VivoBadge();
            vivoBadge.setNum(variable);
        }
        else if(manu.equalsIgnoreCase("oppo"))
        {
            OppoBadge oppoBadge = new OppoBadge();
            oppoBadge.setNum(variable);
        }
    }


}
