/*
 * Holds the app-wide SystemConfig and exposes switch checks read from it. getConfig looks first at
 * CheckUtil's bean, then at the JSON cached by SpUtilExt. Otherwise it starts one async fetch and
 * hands back an empty default object, and configState stops a second fetch from starting while one
 * is running. setConfig and setSearchSwitch store new values and notify registered listeners when
 * watched switches change.
 */
package com.live.play.haoqiu.share;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.GsonTools;

import java.util.ArrayList;
import java.util.List;

public class ConfigUtil {
    /**
     * Only setConfig writes this, so the is* checks answer false or 0 until it runs, even if
     * getConfig has already returned CheckUtil's bean.
     */
    private static SystemConfig systemConfig;
    private static int searchSwitch;
    /**
     * A plain list, so a listener added twice is notified twice and removeListener drops one
     * occurrence.
     */
    private final static List<onConfigListener> listeners = new ArrayList<>();

    public static void addListener(onConfigListener listener) {
        listeners.add(listener);
    }

    public static SystemConfig getConfig() {
        if (CheckUtil.INSTANCE.getSysTemConfigBean() != null)
            return CheckUtil.INSTANCE.getSysTemConfigBean();
        if (!TextUtils.isEmpty(SpUtilExt.getConfigBeanStr())) {
            SystemConfig config = GsonTools.fromJson(SpUtilExt.getConfigBeanStr(), SystemConfig.class);
            // Routing the parsed cache through setConfig makes it the current config and writes
            // the same JSON back to SpUtilExt.
            setConfig(config);
            return config;

        }
        // While a fetch is pending, callers get defaultConfig without starting another request.
        if (configState == 1)
            return defaultConfig;
        configState = 1;
        SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
            @Override
            public void onFail(@Nullable Object o) {
                ConfigUtil.configState = 0;
            }

            @Override
            public void onSuccess(@Nullable Object o) {
                // Success only marks the state and does not store a config here. State 2 also does
                // not block a later fetch if both earlier sources are still empty.
                ConfigUtil.configState = 2;
            }
        });
        return defaultConfig;
    }

    public static int getSearchSwitch() {
        return searchSwitch;
    }

    /**
     * 0 means idle or failed, 1 a fetch in flight, and 2 that the last fetch succeeded.
     */
    static int configState = 0;
    static SystemConfig defaultConfig = new SystemConfig();

    public static String[] getSens() {

        // Splits the comma-separated word list, so "a,b" yields two entries.
        return getConfig().getSensitiveThesaurus().split(",");
    }

    public static boolean isAudit() {
        if (systemConfig == null) {
            return false;
        }
        return systemConfig.isAudit();
    }

    public static int isOpenAddFriend() {
        if (systemConfig == null) {
            return 0;
        }
        return systemConfig.getFriendApplySwitch();
    }


    public static boolean isOpenGreet() {
        if (systemConfig == null) {
            return false;
        }
        return systemConfig.getGreetSwitch() == 1;
    }

    public static boolean isOpenRedpack() {
        if (systemConfig == null) {
            return false;
        }
        return systemConfig.getRedpackSwitch() == 1;
    }

    public static boolean isOpenSearch() {
        return searchSwitch == 1;
    }

    public static boolean isOpenVoiceChat() {
        if (systemConfig == null) {
            return false;
        }
        return systemConfig.isVoiceChatSwitch() == 1;
    }

    public static void removeListener(onConfigListener listener) {
        listeners.remove(listener);
    }

    public static void setConfig(SystemConfig config) {
        if (systemConfig != null) {
            // Listeners hear only about changes to the redpack, greet or update-sex switches. They
            // are never notified on the first setConfig, since there is no previous config to
            // compare.
            if (systemConfig.getRedpackSwitch() != config.getRedpackSwitch() || systemConfig.getGreetSwitch() != config.getGreetSwitch()|| systemConfig.getUpdateSexSwitch()!=config.getUpdateSexSwitch()) {
                for (onConfigListener listener : listeners) {
                    if (listener != null) {
                        listener.onConfigChange();
                    }
                }
            }
        }

        systemConfig = config;
        ErliaoApplication.getInstance().setSystemConfig(systemConfig);
        // Persisted as JSON, which is what getConfig reads back in its second step.
        SpUtilExt.saveConfigBeanStr(GsonTools.toJson(config));
    }

    public static void setSearchSwitch(int searchSwitch1) {
        int old = searchSwitch;
        searchSwitch = searchSwitch1;
        // searchSwitch lives only in memory and starts at 0. Writing the same value again notifies
        // no one.
        if (searchSwitch1 != old) {
            for (onConfigListener listener : listeners) {
                if (listener != null) {
                    listener.onConfigChange();
                }
            }
        }
    }

    public interface onConfigListener {
        void onConfigChange();
    }
}
