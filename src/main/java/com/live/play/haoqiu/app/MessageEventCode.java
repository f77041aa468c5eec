/*
 * Defines the numeric codes that tag app-wide message events, one public static int per event
 * kind, so that code raising an event and code reacting to it can match on the same number. Each
 * value in the class is distinct. The numbers are grouped loosely by feature rather than kept in
 * declaration order, and 11, 71 to 79 and 89 are unused.
 */
package com.live.play.haoqiu.app;

/**
 * Only the fields declared final are compile-time constants, so only those can serve as case
 * labels in a switch; the non-final ones must be compared with == checks.
 */
public class MessageEventCode {
    public static int MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS = 1;
    public static int MESSAGE_EVENT_CODE_WX_CODE = 2;
    public static int MESSAGE_EVENT_AUTH_SUCCESS = 3;
    public static int MESSAGE_EVENT_NOTIFICATION_MSG = 6;
    public static int MESSAGE_EVENT_UNREAD = 7;
    public static int MESSAGE_EVENT_MESSAGE_LIST = 8;
    public static int MESSAGE_NOTIFICATION_CHAT_SYSTEM = 9;
    public static int MESSAGE_EVENT_NOTIFICATION_CHAT = 10;
    public static int MESSAGE_EVENT_FOLLOW = 12;
    public static int MESSAGE_EVENT_LEVEL_UP_ROOM = 13;
    public static int MESSAGE_EVENT_LEVEL_UP_MAIN = 14;
    public static int MESSAGE_EVENT_MUSIC_REFRESH = 15;
    public static int MESSAGE_EVENT_MESSAGE_UPDATE_STATE = 16;
    public static int MESSAGE_EVENT_NETWORK_UPDATE = 17;
    public static int MESSAGE_EVENT_REQUEST_USER_INFO = 18; //申请好友界面刷新消息
    public static int MESSAGE_EVENT_FAMILY_INDEX_FRESH = 19; //家族列表通知租
    public static int MESSAGE_EVENT_FAMILY_MAIN_FRESH = 20; //家族列表通知租
    public static int MESSAGE_EVENT_UNLOGIN_FINISH = 21;//弹出进会员弹窗
    /**
     * Holds 22, the same number as BaseConfig.MESSAGE_EVENT_USER_INFO_EDIT, so both constants
     * match the same event; changing one without the other splits them.
     */
    public static final int MESSAGE_EVENT_USER_INFO_EDIT = 22;//编辑资料页面刷新
    /**
     * Uses 4, declared out of sequence below its neighbours; a new code must avoid every number
     * already taken, including out-of-order ones like this.
     */
    public static final int MESSAGE_EVENT_USER_INFO_UPDATE = 4;
    public static int MESSAGE_EVENT_UPDATE_TEST_IMG = 23; //人脸识别内测提交
    /**
     * Takes 5, the other low value declared out of sequence.
     */
    public static int MESSAGE_WX_BIND_SUCCESS = 5;
    public static int MESSAGE_EVENT_AUTH_WORK = 25;
    public static int MESSAGE_EVENT_CALL_SIGNAL = 24; //收到呼叫信令以后刷新接受拒绝界面
    public static int MESSAGE_EVENT_AUTH_MAIN = 26;
    public static int MESSAGE_EVENT_MAIN_FLOAT = 27;
    /**
     * From here on most names drop the MESSAGE_EVENT_ prefix, but the values share one number
     * space with those above.
     */
    public static int TURN_BACK_MESSAGE = 28;
    public static int ONLINE_NOTICE_OLD = 29;
    public static int ONLINE_NOTICE_NEW = 30;
    public static int MESSAGE_EVENT_MAIN_FLOAT_GIFT = 31;
    public static int IGNORE_MESSAGE = 32;
    public static int SEND_SNS_SUCCESS = 33;
    public static final int WX_MINI_APP_PAY_SUCCESS = 34;
    public static final int RECONNECT_MQTT = 35;
    public static final int CONNECT_SUCCESS = 36;
    public static final int UPDATE_GREET = 37;
    public static final int UPDATE_GREET_2 = 38;
    public static final int MALE_DAILY_TASK = 39;
    public static final int LOC_PERMISSION_GRAND = 40;
    public static final int REFRESH_ME_FRAGMENT = 41;
    public static final int IM_GIFT_SENDER_ANIMATION = 42;
    public static final int IM_VIDEO = 43;
    public static final int IM_GIFT_ACCEPT_ANIMATION = 44;
    public static final int IM_GIFT_NOTI_ANIMATION = 45;
    public static final int IM_GIFT_SHOWDIALOG = 46;
    public static final int IM_CALL = 47;
    public static final int IM_REMOVE_CHAT_ITEM = 48;
    public static final int IM_NOTIFY_UNREAD = 49;
    public static final int IM_NOTIFY_MESSAGE_UNREAD = 50;
    public static final int IM_REGULATIONSER = 51;
    public static final int IM_REGULATIONS = 52;
    public static final int IM_WATCH_SHOW_DIALOG = 53;
    public static final int IM_WATCH_SHOW_DETAIL_DIALOG = 54;
    public static final int IM_UN_WATCH = 55;
    public static final int WATCH_TURN_TO_RECORD_ACTIVITY = 56;
    public static final int REFRESH_INTIMACY = 57;
    public static final int IM_REGULATIONSER_FIRST = 58;
    public static final int CLOSE_REPORT_ACTIVITY = 59;
    public static final int MESSAGE_EVENT_CODE_REFRESH_DIALOG = 60;
    public static final int MALE_REWARD = 61;
    public static final int FINISH_REWARD = 62;
    public static final int REFRESH_CALL = 63;
    public static final int REFRESH_VOICE_CALL = 64;
    public static final int ADD_APPLY_GUARD = 65;
    public static final int CALL_END_AFTER_OTHER_CALL = 66;
    public static final int UPDATE_PULLINVISIBLEFLAG = 67;
    public static final int FANS_NUM_AND_ATTENTION_NUM = 68;
    public static final int UPDATE_RECHARGE = 69;
    public static final int UPDATE_WISH = 70;
    /**
     * Jumps from 70 to 80, leaving 71 to 79 free.
     */
    public static final int UPDATE_GODDESS_RECOMMEND_ENTRY = 80;

    public static final int DYNAMIC_FOCUS_ON_NUM = 82; //发送给动态页更新动态账号关注数目

    public static final int DYNAMIC_GIVE_LIKE = 83;//发送给动态页更新给动态添加 点赞

    public static final int DYNAMIC_CHECK_NUM = 84;//发送给动态页更新动态账号 查看数目

    /**
     * 81 is declared after 82 to 84; only the values identify events, not the order of
     * declaration.
     */
    public static final int DYNAMIC_TO_RECOMMEND = 81;//通知动态页面有新的 推荐公司号过来

    public static final int DYNAMIC_NO_REFRESH = 85;//无新数据发送给动态页面

    public static final int REFRESH_MY_DYNAMIC = 86;//添加动自己态成功发送给动态页面 refresh

    public static final int DOUBLE_CLICK_REFRESH_DYNAMIC = 88; //双击刷新 加载更多


    public static final int REFRESH_DYNAMIC_BEAN = 87;//动态点赞  收藏 等成功 刷数据


    /**
     * 89 is skipped between 88 and 90.
     */
    public static final int IM_RECONNECT = 90;//  IM 与服务器断开


    public static final int IM_CONNECT_STATE = 91;// IM 链接状态


    public static final int GREET_MALE_VOICE = 92; //招呼 语音


    public static final int GREET_MALE_TEXT = 93; //招呼 文本


    public static final int CL_INIT_SUCCESS = 94; //极链初始化成功

    public static final int REFRESH_ONLINE_STATUS = 95;

    public static final int REFRESH_OFFICIAL_ONLINE = 96;

    /**
     * 97 is the highest code, so 98 is the next number above every existing one.
     */
    public static final int REFRESH_SYSTEM_CONFIG = 97; //刷新系统配置

}
