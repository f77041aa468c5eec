/*
 * Declares numeric codes, one per kind of client request, from logins, profiles and follows
 * through greetings, gifts, calls, payments, withdrawals and teen mode. The interface has no
 * methods, only int constants, so anything that must tell requests apart can hold a code and
 * compare or switch on it. Codes mostly sit in the 1000 to 2208 range, with a few five-digit
 * values and a separate ERROR value. Constants are declared in loose topic groups rather than
 * numeric order, and a few values are shared by two names.
 */
package com.live.play.haoqiu.requestengine.factory;

/**
 * Fields declared in an interface are implicitly public, static and final, and each of these is a
 * compile-time constant, so Java copies the number into every class that reads it; renumbering a
 * code means recompiling those callers too.
 */
public interface RequestTypeCode {

    /**
     * ERROR is 100000, larger than every other code here (the next highest is 20991), so it cannot
     * be confused with a real request code.
     */
    int ERROR = 100000;

    /**
     * 验证码登陆
     */
    int LOGIN_CODE = 1001;

    /**
     * 验证用户是否注册过
     */
    int CHECK_AUTH_CODE = 1002;

    /**
     * 检查UID
     */
    int CHECK_UID_CODE = 1003;

    /**
     * 注册
     */
    int REGISTER_CODE = 1004;

    /**
     * 检查验证是否有效
     */
    int REGISTER_CODE_CHECK = 1005;

    /**
     * 发送验证码
     */
    int REGISTER_SEND_MESSAGE_CODE = 1006;

    /**
     * 设置密码
     */
    int CHANGE_PASSWORD_CODE = 1007;

    /**
     * 检测是否绑定手机号
     */
    int BIND_PHONE_CODE = 1008;

    /**
     * 修改绑定手机号
     */
    int CHANGE_BIND_PHONE_CODE = 1009;

    /**
     * 用户信息
     */
    int USER_INFO_CODE = 1010;

    /**
     * 意见反馈
     */
    int FEEDBACK_ADD_CODE = 1011;

    /**
     * 举报
     */
    int REPORT_CODE = 1012;

    /**
     * 粉丝列表
     */
    int FANS_LIST_CODE = 1013;

    /**
     * 关注列表
     */
    int CONCERN_LIST_CODE = 1014;

    /**
     * 关注
     */
    int FOLLOW_ADD_CODE = 1015;

    /**
     * 取消关注
     */
    int FOLLOW_REMOVE_CODE = 1016;

    /**
     * 个人信息
     */
    int USER_INFO_SELF_CODE = 1017;

    /**
     * 删除相册照片
     */
    int USER_PHOTO_DELETE_CODE = 1019;

    /**
     * USER_PHOTO_DELETE has the same value, 1019, as USER_PHOTO_DELETE_CODE. Either name selects
     * the same request, and a Java switch cannot use both as separate case labels because
     * duplicate labels do not compile.
     */
    int USER_PHOTO_DELETE = 1019;

    /**
     * 获取IM凭证
     */
    int GET_IM_TOKEN_CODE = 1020;

    /**
     * 充值-选择-金额
     */
    int RECHARGE_LIST_CODE = 1021;

    /**
     * WX支付明码
     */
    int WX_ORDER_HTML_CODE = 1022;

    /**
     * 支付宝支付明码
     */
    int ALY_ORDER_HTML_CODE = 1023;

    /**
     * APP提现-主页
     */
    int WITHDRAW_CASH_MAIN_CODE = 1025;

    /**
     * APP绑定提现账号
     */
    int WITHDRAW_CASH_BIND_CODE = 1030;

    /**
     * 用户关系查询
     */
    int USER_RELATION_CODE = 1031;

    /**
     * 用户加入黑名单
     */
    int USER_BLACK_ADD_CODE = 1032;

    /**
     * 移除拉黑
     */
    int USER_BLACK_REMOVE_CODE = 1033;

    /**
     * 黑名单列表
     */
    int USER_BLACK_LIST_CODE = 1034;

    /**
     * 获取绑定提现手机号信息
     */
    int WITHDRAW_BIND_PHONE_CODE = 1035;

    /**
     * 获取提现金额信息列表
     */
    int WITHDRAW_BASE_INFO_CODE = 1036;

    /**
     * 提现
     */
    int WITHDRAW_RED_CODE = 1037;

    /**
     * 解绑提现账户
     */
    int WITHDRAW_CASH_UNBIND_CODE = 1038;


    /**
     * 送礼记录
     */
    int USER_GIFT_RECORD_CODE = 1039;

    /**
     * 获取禁推列表
     */
    int USER_CITY_SHOW_CODE = 1040;

    /**
     * 退出登录
     */
    int LOGIN_OUT_CODE = 1050;

    /**
     * 主页-精彩看点-列表
     */
    int HOME_HOT_CODE = 1301;
    /**
     * 主页-精彩看点-精彩列表2
     */
    int HOME_HOT_CODE_2 = 2040;

    /**
     * 主页-精彩看点-关注
     */
    int HOME_FOLLOW_CODE = 1302;

    /**
     * 主页-精彩看点-热门推荐
     */
    int HOME_REC_FOLLOW_CODE = 1303;

    /**
     * 主页-精彩看点-标签列表
     */
    int USER_LABEL_LIST_CODE = 1600;

    /**
     * 主页-精彩看点-编辑标签
     */
    int USER_LABEL_LIST_STAR_CODE = 1605;

    /**
     * 查看标签是否展示(关键)
     */
    int USER_KEY_LIST_CODE = 1604;

    /**
     * 主页筛选获取
     */
    int USER_TEXT_CONFIG_CODE = 1606;

    /**
     * 编辑标签
     */
    int USER_UPDATE_ASK_CODE = 1601;

    /**
     * 主页-精彩看点-为我推荐列表
     */
    int RELATION_RECOMMEND_LIST_CODE = 1602;

    /**
     * The 1610 to 1615 codes for online state, greeting and search are declared out of numeric
     * order. Declaration order has no effect because codes are matched by value only.
     */
    int ONLINE_GODDESS_CODE = 1611;

    /**
     * 主页-精彩看点-在线提示上下线
     */
    int MAN_HOME_ONLINE_SWITCH_CODE = 1610;

    /**
     * HOME_BANNER_INFO_CODE is 1300, one below HOME_HOT_CODE's 1301, and sits in the same 1300 to
     * 1303 home-page block.
     */
    int HOME_BANNER_INFO_CODE = 1300;

    /**
     * 主页批量打招呼
     */
    int HOME_BATCH_GREET_CODE = 1612;

    /**
     * 搜索-女神列表
     */
    int BEAUTY_LIST_CODE = 1615;

    int USER_GREET_CODE = 1603;

    /**
     * The FIND_ greeting codes use 2000 to 2006 in scattered order: save 2000, greet 2001, user
     * list 2002, info 2003, get 2004, delete 2005, setting 2006.
     */
    int FIND_SAVE_GREETINGS_CODE = 2000;

    int FIND_SETTING_GREETINGS_CODE = 2006;

    int FIND_GET_GREETINGS_CODE = 2004;

    int FIND_GET_INFO_CODE = 2003;

    int FIND_GREET_CODE = 2001;

    //问候列表
    int FIND_GREET_LIST_CODE = 2077;

    /**
     * Value 2078 sits between FIND_GREET_LIST_CODE (2077) and USER_ADDUSERVISIT_CODE (2079), so
     * each of the three is distinct.
     */
    int USER_MESSAGE_NOTIFY_UPDATE_CODE = 2078;

    int FIND_DELETE_GREETINGS_CODE = 2005;

    int FIND_USER_LIST_CODE = 2002;

    /**
     * 在线打招呼
     */
    int ONLINE_GREET = 2018;

    int MQTT_CONFIG = 2015;

    /**
     * 获取任务列表
     */
    int GET_TASK_LIST = 2024;

    int UPDATE_TASK = 2025;

    int GET_RANK_LIST = 2026;

    int GET_TOPIC_LIST = 2027;

    /**
     * 抬头
     */
    int LOVE_TOP = 2019;

    /**
     * 更多爱慕
     */
    int MORE_LOVE_LIST = 2020;

    /**
     * 爱慕列表
     */
    int USER_LOVE_LIST = 2021;

    int USER_LOVE_ADD = 2022;


    /**
     * 男用户发现列表
     */
    int MALE_DISCOVER_LIST = 2023;

    /**
     * 搜索
     */
    int SEARCH_USER = 2058;

    /**
     * 添加访问记录
     */
    int USER_ADDUSERVISIT_CODE = 2079;

    /**
     * The invite and income codes span 2201 to 2208, and GET_EARN_MONEY_INFO further down takes
     * 2202. REFRESH_INVITE_INFO (2207) is declared after REFRESH_INCOME_INFO (2208).
     */
    int GET_INVITE_SHARE_INFO = 2201;

    int GET_INVITE_INFO = 2203;

    int GET_INVITE_RECORDS = 2204;

    int GET_INCOME_INFO = 2205;

    int GET_INCOME_RECORDS = 2206;

    int REFRESH_INCOME_INFO = 2208;

    int REFRESH_INVITE_INFO = 2207;

    /**
     * 获取七牛上传token
     */
    int GET_UPLOAD_TOKEN = 1204;

    /**
     * 查看当期分享/跳转信息
     */
    int SHARE_INFO_CODE = 1201;

    /**
     * 上报分享成功信息
     */
    int SHARE_SUCCESS_CODE = 1202;

    /**
     * 上报token
     */
    int UPDATE_DEVICE_TOKEN_CODE = 1203;

    /**
     * 查询最新APP版本信息
     */
    int VERSION_INFO_CODE = 1205;

    /**
     * 忽略该版本更新提示 1206
     */
    int VERSION_IGNORE_CODE = 1206;

    /**
     * 强制刷新缓存信息
     */
    int GET_CACHE_CODE = 1207;

    /**
     * 网络可用性检测
     */
    int NETWORK_PING_CODE = 1208;

    int IS_NEW_CHAT = 2048;

    int GET_SYSTEM_CONFIG = 2049;

    /**
     * 检查是否为在线状态
     */
    int GET_USER_ONLINE_STATUS = 2050;

    /**
     * The friend request flow uses four consecutive codes: send 2059, update 2060, friend list
     * 2061 and request list 2062.
     */
    int SEND_ASK_FRIEND = 2059;

    int UPDATE_FRIEND_ASK = 2060;

    int FRIEND_LIST = 2061;

    int ASK_FRIEND_LIST = 2062;

    int TAKE_GIFT = 2063;

    int PACKAGE_GIFT_LIST = 2064;

    int INTIMACY_VALUE = 2065;

    int BACKPACK_GIFT_SEND = 2066;

    int ONE_KEY_GREET_DEFAULT = 2067;

    int ONE_KEY_GREET_TEXT_LIST = 2068;

    int ADD_TEXT_GREETING = 2069;

    int GET_GREET_USER_LIST = 2070;

    int BATCH_GREET = 2071;

    int GREET_LIST = 2072;

    int SET_DEFAULT_GREETING = 2073;

    int GET_WOMAN_GIFT_LIST = 2074;

    int GET_SEND_GIFT_REMIND = 2075;

    int CALL_DELETERECORDS_CODE = 2076;

    /**
     * This has its own value, 1915, one above CALL_CHECK_CODE.
     */
    int CALL_REJECT_GROUP_CODE = 1915;

    int CALL_MESSAGE_TIP_CODE = 1913;

    int CALL_START_CODE = 1912;

    /**
     * This has its own value, 1914, distinct from CALL_REJECT_GROUP_CODE.
     */
    int CALL_CHECK_CODE = 1914;

    /**
     * The call codes fill every value from 1900 to 1915, one per name, declared here in descending
     * order.
     */
    int CALL_BLUR_CLOSE_CODE = 1911;

    int CALL_BLUR_OPEN_CODE = 1910;

    int CALL_GIFT_RECORDS_CODE = 1909;

    /**
     * 上报通话状态
     */
    int CALL_REPORT_STATUS_CODE = 1908;

    int CALL_REJECT_CODE = 1907;

    int CALL_RECORDS_CODE = 1906;

    int CALL_PAGE_INFO_CODE = 1905;

    int CALL_EVALUATE_CODE = 1904;

    int CALL_DISCONNECT_CODE = 1903;

    int CALL_CANCEL_CODE = 1902;

    int CALL_ASK_CODE = 1901;

    /**
     * 接听
     */
    int CALL_ACCEPT_CODE = 1900;

    int ADD_IMAGE_GREETING = 2090;

    int GET_CHARGE_USER_LIST = 2053;

    int GET_LATEST_ONLINE_USER = 2054;

    int GET_NEW_ONLINE_NUM = 2055;

    int GET_DAILY_SIGN_LIST = 2056;

    int DAILY_SIGN_IN = 2057;

    int SEND_VICE_GREETING = 2047;

    int GET_ALL_GREET_VOICES = 2044;

    int DELETE_VOICE_GREETING = 2045;

    int UPDATE_VOICE_GREET_NAME = 2046;

    /**
     * UPDATE_VOICE_GREET_NAME_2 is 2052, a different code from UPDATE_VOICE_GREET_NAME's 2046, so
     * the two select different requests.
     */
    int UPDATE_VOICE_GREET_NAME_2 = 2052;

    int GET_RECHARGE_PRICES = 2051;

    int DELETE_ZONE = 2033;

    /**
     * PUT_FOCUS_ON shares 2103 with GET_AGILITY_AGREEMENT. A request carrying 2103 cannot tell the
     * two names apart.
     */
    int PUT_FOCUS_ON = 2103;

    /**
     * PERMISSION_EVERY_DAY shares 2102 with GET_FOCUS_ON, so code comparing against either name
     * matches both.
     */
    int PERMISSION_EVERY_DAY = 2102;

    int USER_RANDOM_NAME = 2097;

    int DELETE_VOICE_ALL = 2098;

    int VISIT_POINT = 2099;

    int SEND_GIFT_REMIND = 2100;

    int GET_NEW_LIST = 2101;

    int ID_CARD_CERT_HISTORY = 2042;

    int ID_CARD_CERT = 2037;

    int CIRCLE_DETAIL = 2038;


    int UPDATE_CHARGE_PRICE = 2043;

    int GET_AGILITY_SIGN = 2104;

    /**
     * GET_AGILITY_AGREEMENT reuses 2103, the same value as PUT_FOCUS_ON, while GET_AGILITY_SIGN
     * just above has its own value, 2104.
     */
    int GET_AGILITY_AGREEMENT = 2103;

    int EXCHANGE_DIAMOND = 2096;

    int WITHDRAW_CHECKCODE = 2135;

    int CHAT_PRICE = 2133;

    int VIDEO_PRICE = 2132;

    int VOICE_PRICE = 2131;

    int FIND_USER = 2130;

    int ZONE_LIKE = 2029;

    int SEND_SNS_URL = 2028;

    int COUNT_CHAT = 2016;

    /**
     * USER_FIRST_RANDOM_NAME is 20971, a five-digit code separate from USER_RANDOM_NAME's 2097.
     * Both are plain ints, so a comparison between them never matches.
     */
    int USER_FIRST_RANDOM_NAME = 20971;

    int GET_WECHAT_CITY_RECOMMOND = 20970;

    int DISCOUNTS_LIST = 2017;

    /**
     * The five-digit codes from 20890 to 20991 mostly step by ten, for example 20900, 20910 and
     * 20920. This leaves single-digit neighbours such as 20971 and 20991 free to pair with 20970
     * and 20990.
     */
    int WATCH_WECHAT = 20900;

    int COST_DIAMOND = 20910;

    int COST_ERROR = 20920;

    int GET_WECHAT_STATUS = 20930;

    int MAKE_IT_ONLINE = 20980;

    int CHECK_WECHAT = 20940;

    int GET_USER_INFO_CODE = 20950;

    int SET_WECHAT_SLIDE = 20960;

    int CHANGE_WEHCAT = 20890;

    /**
     * The mini-app order code 10223 and the native order code 10222 are distinct from
     * WX_ORDER_HTML_CODE's 1022.
     */
    int WX_ORDER_MINI_APP_CODE = 10223;

    int WX_ORDER_NATIVE_CODE = 10222;

    int GET_WITHDRAW_INFO = 2092;

    int COMMIT_WITHDRAW_INFO = 2095;

    int BIND_BANK_CARD_INFO = 2094;

    int BIND_ALI_PAY_INFO = 2093;

    int GET_RIGOROUS_MATTER = 2106;


    /**
     * 首页是否显示用户必读
     */
    int GET_MUST_READ = 2107;


    int GET_DYNAMIC_PUBLISH_TIP = 2108;

    int GET_SHOW_IP_CITY_POPUP = 2110;

    int LOGOUT_UPDATE = 2128;

    int LOGOUT_TEXT = 2127;
    /**
     * 注销账号
     */
    int USER_LOG_OFF = 2039;

    int DEL_ALL_GREETING_CONTENT = 2091;

    /**
     * The withdrawal and exchange record codes occupy the 1131 to 1140 block alongside
     * RECHARGE_BILL_LIST and ADV_INFO_CODE, with the month and total variants on adjacent values.
     */
    int WITHDRAW_RECORD_MONTH_CODE = 1135;

    int WITHDRAW_RECORD_TOTAL_CODE = 1134;

    int EXCHANGE_RECORD_MONTH = 1137;

    int EXCHANGE_RECORD_TOTAL = 1136;

    int MATCH_CALL = 2036;

    int ADV_INFO_CODE = 1138;

    int DELETE_BILL_RECORDS_CODE = 1140;

    int RECHARGE_BILL_LIST = 1133;

    int EXCHANGE_MAIN_CODE = 1131;

    int EXCHANGE_HANDLE_CODE = 1132;

    int ZONE_LIST = 2030;

    int USER_ZONE_LIST = 2031;

    int TOPIC_ZONE_LIST = 2032;

    /**
     * 关注帖子列表
     */
    int FOLLOW_ZONE_LIST = 2034;

    /**
     * 获取客服信息
     */
    int GET_KEFU = 2087;

    int WORK_STATION_INDEX_CODE = 1500;

    int WORK_STATION_BASE_INFO_CODE = 1501;

    int WORK_STATION_BASE_INFO_UPDATE_CODE = 1502;

    int WORK_STATION_SUBMIT_CODE = 1503;

    int WORK_STATION_CERTIFICATE_CODE = 1504;

    int SEND_GIFT_LIST_CODE = 1700;

    int SEND_GIFT_CODE = 1800;

    /**
     * The two teen-mode codes are the adjacent values 12000 and 12001, above every other request
     * code here and below ERROR.
     */
    int CHECK_TEEM_MODE = 12000;
    int UPDATE_TEEN_MODE = 12001;

    int GET_IMAGE_GREET_LIST = 2089;

    /**
     * 动态通知
     */
    int DYNAMIC_NOTIFY = 2105;

    int BOOT = 2012;

    int USER_TAGS = 2088;

    int GUARD_OR_NOT = 2085;

    /**
     * 一键登录
     */
    int ONE_KEY_LOGIN = 2008;

    /**
     * 阿里实名验证
     */
    int ALI_FACE_AUTH = 2009;

    /**
     * 阿里实名验证处理 结果
     */
    int ALI_FACE_AUTH_STATUS = 2010;

    /**
     * 女用户发现列表
     */
    int FEMALE_DISCOVER = 2011;

    /**
     * 女用户发现列表2
     */
    int FEMALE_DISCOVER_2 = 2041;

    int IN_BLACK_LIST = 2013;

    int SEEN_ME_LIST = 2014;

    int GET_GUARD_TIPS = 2086;

    int ADD_GUARD = 2083;

    int MESSAGE_TIPS = 2007;

    int ADD_USER_GUARD = 2082;

    int MY_GUARD_LIST = 2084;

    int DELETE_FRIEND = 2080;

    /**
     * GET_FOCUS_ON repeats 2102, the value of PERMISSION_EVERY_DAY. A Java switch cannot list both
     * as separate cases.
     */
    int GET_FOCUS_ON = 2102;
    int ADD_FRIEND_TIPS = 2081;

    int FIRST_RECHARGE = 2126;

    int REPORT_TOKEN = 2125;

    int REPORT_AT_TOKEN = 2124;

    int SET_CONTINUE_WISH = 20991;

    int REMOVE_MAKE_IT_ONLINE = 20990;


    /**
     * 更新用户资料
     */
    int USER_UPDATE_CODE = 1018;

    /**
     * UPDATE_ANCHOR_PRICE is 2134, beside the voice, video and chat price codes 2131 to 2133.
     */
    int UPDATE_ANCHOR_PRICE = 2134;

    /**
     * 获取赚钱信息
     */
    int GET_EARN_MONEY_INFO = 2202;

    /**
     * USER_ADD_NOTES is 2136 and ends the run of 2130 to 2136, which have no gaps.
     */
    int USER_ADD_NOTES = 2136;
}
