/*
 * Reports isCloseScreenShot as true only when MJBUtil finds neither the YY app nor the INVITE
 * channel.
 */
package com.live.play.haoqiu.activity.me;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.utils.MJBUtil;

public class ScreenShotBaseActivity extends BaseActivity {
    @Override
    protected boolean isCloseScreenShot() {
        return !MJBUtil.isYYApp() && !MJBUtil.isINVITEChannel(this);
    }
}
