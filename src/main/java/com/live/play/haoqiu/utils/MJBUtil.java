/*
 * Answers feature and channel questions from the install channel string. Most checks read the
 * channel through CommTool.getChannel or getChannelName and test it for a substring, a prefix or
 * an exact value, while the app checks such as isYYApp, isErliaoApp and isHualianApp return
 * constants. A check joined with && to one of those constants takes its value, so as shown every
 * YY check and isErliaoKSChannel return false. Methods without a Context argument read the channel
 * through the ErliaoApplication instance, so it must exist before they are called.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.meituan.android.walle.WalleChannelReader;

public class MJBUtil {
    //尔聊
    private static final String ERLIAO_APP= "com.live.android.erliaorio";
    //华恋
    private static final String HUALIAN_APP= "com.live.android.flower.love";
    //画盼
    private static final String HUAPAN_APP= "com.video.link.heart";

    private static final String AP_APP = "com.anhei.vp";
    //暖心
    private static final String MS_APP = "top.imnx.nuanxin";

    private static final String HUAXIN_APP = "com.live.android.hxapp";

    private static final String YY_APP = "com.live.android.yy";

    private static final String YY_MALE_GROUP_CHANNEL_PREFIX = "YY_GH_M"; //yy男默认一定会有YY_GH的前缀
    private static final String YY_FEMALE_GROUP_CHANNEL_PREFIX = "YY_GH_W"; //yy女默认一定会有YY_GH的前缀

    /**
     * Uses the raw channel from CommTool rather than getChannelName, so the fallback value is
     * never tested here.
     */
    public static boolean isQQChannel(Context context){
        String mChannel = CommTool.getChannel(context);
        return mChannel.contains("QQ");
    }

    public static boolean hasAgreePrivacy(){
        return SpUtilExt.hasAgreePrivacy();
    }



    /**
     * These are substring tests, so the fallback "HQ_VIVO_SD" counts as a market channel through
     * "VIVO", and the short token "MI" matches inside any longer name that contains it.
     */
    public static boolean isForMarket(Context context){
        String mChannel = getChannelName(context);
        return mChannel.contains("QQ")||mChannel.contains("VIVO")||mChannel.contains("OPPO")||mChannel.contains("MI")||
                mChannel.contains("HW")|| mChannel.contains("YY_SD") || mChannel.contains("FL_SD")|| mChannel.contains("HX_SD");
    }

    /**
     * This is an exact match, unlike hasHuaWei, which uses contains: for "QQ_HW_2", hasHuaWei
     * returns true and isHuaWei returns false.
     */
    public static boolean isHuaWei(Context context){
        String mChannel = getChannelName(context);
        if(mChannel.equals("QQ_HW")){
            return true;
        }
        return false;
    }

    public static boolean hasHuaWei(){
        String mChannel = getChannelName(ErliaoApplication.getInstance().getApplicationContext());
        if(mChannel.contains("QQ_HW")){
            return true;
        }
        return false;
    }

    /**
     * This is an exact match against the fallback-aware channel, taken from the application
     * context so that no Context parameter is needed; isXJApp works the same way.
     */
    public static boolean isHGApp(){
        String mChannel = getChannelName(ErliaoApplication.getInstance().getApplicationContext());
        if(mChannel.equals("QQ_HG")){
            return true;
        }
        return false;
    }

    public static boolean isXJApp(){
        String mChannel = getChannelName(ErliaoApplication.getInstance().getApplicationContext());
        if(mChannel.equals("QQ_XJ")){
            return true;
        }
        return false;
    }

    public static boolean isHuaXinApp(){
        return false;
    }

    public static boolean isMSApp(){
        return false;
    }

    /**
     * Returns a constant false, so isErliaoKSChannel short-circuits before it reads the channel.
     */
    public static boolean isErliaoApp(){
        return false;
    }


    public static boolean isErliaoKSChannel() {
        return isErliaoApp() && CommTool.getChannel(ErliaoApplication.getInstance()).contains("KS");
    }

    public static boolean isINVITEChannel(Context context) {
        return CommTool.getChannel(context).contains("INVITE");
    }

    /**
     * Returns a constant false; isYYQQChannel short-circuits, but isYYGroupChannel and
     * isYYFemaleGroupChannel still fetch the channel before the && test.
     */
    public static boolean isYYApp() {
        return false;
    }

    public static boolean isYYSDChannel() {
        return CommTool.getChannel(ErliaoApplication.getInstance()).contains("YY_SD");
    }

    /**
     * This substring test does not depend on isMSApp, which returns a constant false.
     */
    public static boolean isMSChannel() {
        return CommTool.getChannel(ErliaoApplication.getInstance()).contains("MS");
    }

    public static boolean isYYQQChannel(Context context) {
        return isYYApp() && CommTool.getChannel(context).contains("YY_QQ");
    }

    /**
     * Either prefix is enough, so "YY_GH_W01" would satisfy both this check and
     * isYYFemaleGroupChannel once isYYApp is true.
     */
    public static boolean isYYGroupChannel(Context context) {
        String channel = CommTool.getChannel(context);
        return isYYApp() && (channel.startsWith(YY_FEMALE_GROUP_CHANNEL_PREFIX) || channel.startsWith(YY_MALE_GROUP_CHANNEL_PREFIX));
    }

    public static boolean isYYFemaleGroupChannel(Context context){
        String channel = CommTool.getChannel(context);
        return isYYApp() && channel.startsWith(YY_FEMALE_GROUP_CHANNEL_PREFIX);
    }

    public static boolean isHualianApp(){
        return false;
    }

    public static boolean isHPApp(){
        return false;
    }

    /**
     * Ignores its context and returns true.
     */
    public static boolean isCloseVideoBackground(Context context){
        return true;
    }

    public static boolean isAPAPP(){
        return false;
    }
    /**
     * Reads the channel through Walle from the application instance instead of through CommTool,
     * which the other checks use.
     */
    public static String getChannel() {
        return WalleChannelReader.getChannel(ErliaoApplication.getInstance());
    }
    public static String getChannelName(Context context) {
        String mChannel = CommTool.getChannel(context);

        // Falls back to "HQ_VIVO_SD" when the channel is empty or when a second
        // CommTool.getChannel call does not equal the first; a stable, non-empty channel passes
        // through unchanged.
        if (TextUtils.isEmpty(mChannel)||!mChannel.equals(CommTool.getChannel(context))) {
            mChannel = "HQ_VIVO_SD";
        }
        return mChannel;
    }
}
