/*
 * Holds the key and channel values passed to push and analytics setup. CHANNEL is read once from
 * the application instance when this class is first loaded, so that instance must already exist by
 * then.
 */
package com.live.play.haoqiu.component.push;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.utils.CommTool;

public class PushConstants {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = CommTool.getChannel(ErliaoApplication.getInstance());
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
