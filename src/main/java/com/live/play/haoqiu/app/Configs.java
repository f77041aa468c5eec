/*
 * Gathers the app's shared constants: page sizes, relative web paths, intent and broadcast keys,
 * upload and call type codes, and file locations under the app's external files folder. Most
 * values are compile-time constants, but some are plain static fields that any code can reassign.
 * Several values are computed from the running application when the class is first initialized.
 * Because of that load-time work, Configs must not be touched before the application object and
 * its context are available. Later fields build on earlier ones, so their textual order matters.
 */
package com.live.play.haoqiu.app;

import com.live.play.haoqiu.R;

import java.io.File;

public class Configs {

    // 友盟key
    public static String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    // 数据分页条数
    public static int DATA_PAGE_LIMIT_COUNT = 10;
    // web
    public static String WEB_URL1 = "";
    /**
     * Like WEB_URL1 above, starts empty and is not final, so it holds whatever value was last
     * assigned to it at runtime.
     */
    public static String WEB_URL2 = "";
    // 协议
    public static String HTML_PROTOCOL = "api/docs/argument";
    // 客服中心
    public static String HTML_CONTACT_US = "api/docs/concat";
    // 新手帮助
    public static String HTML_HELP_CENTER = "api/docs/novice";


    /**
     * File names 0.png to 5.png; the WISH_IMG_* paths further down append these to LOCAL_FILE.
     */
    public static final String IMG_ZERO = "0.png";
    public static final String IMG_ONE = "1.png";
    public static final String IMG_TWO = "2.png";
    public static final String IMG_THREE = "3.png";
    public static final String IMG_FOUR = "4.png";
    public static final String IMG_FIVE = "5.png";

    // 影像保存
    public static String FILE_PATH_PRE = "extra"; // app内公共文件夹
    /**
     * Bare file names without a directory part.
     */
    public static final String cropImgPath = "cropimg.png";
    public static final String cropImgPathBase = "cropimgbase.png";
    public static final String compressImgPath = "compressimg.png";
    public static final String SVGA_SIGN_SUC = "zuanshi.png";

    // 图片尺寸及大小下限
    public static int minWidth = 640;
    /**
     * These bounds are not final, so they can be changed at runtime; minWidth and minHeight both
     * start at 640.
     */
    public static int minHeight = 640;
    public static int minSize = 409600;
    public static int minPicSize = 204800;

    // BUGLY
    public static final boolean needBugly = false;
    // 头条推广接入
    public static final boolean toutiao = true;

    /**
     * ALI is 2 and WECHAT is 1, so the two can be told apart in a comparison or a switch.
     */
    public static final int ALI = 2;
    public static final int WECHAT = 1;
    public final static int POSITION_ZERO = 0; // 默认栏目位置，用来标识哪个栏目该显示
    public final static int CHOICE_PIC = 1;
    public final static int CHOICE_VIDEO = 2;

    // 性别
    public static final String SEX = "sex";
    public static int GENDER_MAN = 1;

    // 相机宽高
    public static final int width = 320;
    public static final int height = 320;

    // 广播事件
    public static final String ACTION_PRE = "com.live.android.erliaorio.action.";
    /**
     * ACTION_LOGOUT and ACTION_VIDEO_ASK are joined to ACTION_PRE at compile time, so both actions
     * share that prefix and changing ACTION_PRE changes both action strings.
     */
    public static final String ACTION_LOGOUT = ACTION_PRE + "logout";
    public static final String ACTION_VIDEO_ASK = ACTION_PRE + "video_ask";

    // 通话方式
    public final static String CALL_YPE_VIDEO_TEXT_MONEY = "50钻石/分钟";
    public final static String CALL_YPE_VOICE_TEXT_MONEY = "30钻石/分钟";
    public final static int CALL_TYPE_VOICE = 1;
    public final static int CALL_TYPE_VIDEO = 2;
    public final static String SCR_TYPE = "srcType";

    // 动态拉取类型 关注 热门
    public static final int TYPE_FOLLOW = 1;
    /**
     * Holds 1, the same value as TYPE_FOLLOW, so a comparison against either constant matches the
     * same input, and a switch cannot give them separate case labels.
     */
    public static final int TYPE_RECOMMEND = 1;

    // 关注 粉丝
    public static final int TYPE_FOCUS_ON = 2;
    /**
     * Equal to TYPE_FOCUS_ON, since both are 2, with the same consequence as the TYPE_FOLLOW pair.
     */
    public static final int TYPE_FANS = 2;

    // 小管家
    public static final long OFFICIAL_ID = 888888L;

    // 首次安装App
    public static final String FIRST_INSTALL = "FIRST_INSTALL";

    public static final String SP_COMMON_OAID = "sp_common_oaid";

    public static final int MAX_CHOICE = 6; // 动态加载最大显示个数
    public static final int DEFAULT_SIZE = 20; // 默认加载数据

    /**
     * Resolved through the application instance when Configs is initialized, so the text follows
     * the device language at that moment and does not update if the locale changes later. Index 0
     * is the video choice and index 1 is the picture choice.
     */
    public static final String[] coverOperation = new String[]{ErliaoApplication.getInstance().getString(R.string.str_choice_video)
            , ErliaoApplication.getInstance().getString(R.string.str_choice_pic)};
    public static final String[] reportOperation = new String[]{ErliaoApplication.getInstance().getString(R.string.str_report)};
    /**
     * Unlike the arrays above, this label is a literal rather than a string resource, so it is not
     * localized.
     */
    public static final String[] coverOperationDelete = new String[]{"删除"};

    //当前时间
    public static final String CURRENT_TIME = "CURRENT_TIME";
    public static final String DO_NOT_SHOW_WARNING_DIALOG = "DO_NOT_SHOW_WARNING_DIALOG";

    //下一个版本号
    public static final String NEXT_APP_VERSION_CODE = "NEXT_APP_VERSION_CODE";

    /**
     * Computed once at class initialization from the app's external files folder, plus a separator
     * and qinqin/. The result ends with a slash, so a file name can be appended directly.
     * LOCAL_FILE and APK_DIR are subfolders of this path.
     */
    public static final String DOMAIN_FILE = ErliaoApplication.getContext().getExternalFilesDir(null) + File.separator + "qinqin/";
    public static final String LOCAL_FILE = ErliaoApplication.getContext().getExternalFilesDir(null) + File.separator + "qinqin/local_file/";
    public static final String APK_DIR = ErliaoApplication.getContext().getExternalFilesDir(null) + File.separator + "qinqin/apk/";

    // 美颜下载相关
    public static final String AI_FACE_PROCESSOR = "ai_face_processor.bundle";
    public static final String FACE_BEAUTIFICATION = "face_beautification.bundle";


    public static final String FEMALE_MATCH_TIPS = "FEMALE_MATCH_TIPS"; //女性语音匹配提示

    public static final String COMMON_TYPE = "type";
    public static final String ANCHOR_DATA = "ANCHOR_DATA";
    public static final String SP_KEY_FIRST_WISH = "sp_key_first_wish";

    // 领取礼物优惠
    public static final String FEMALE_TAKE_GIFT = "FEMALE_TAKE_GIFT";

    //新版微信
    public static final String WISH_IMG_ZERO = LOCAL_FILE + IMG_ZERO;
    /**
     * These paths depend on LOCAL_FILE being declared earlier. LOCAL_FILE is not a compile-time
     * constant, so moving it below these lines would make each path start with null. For example,
     * WISH_IMG_ZERO is the external files folder followed by /qinqin/local_file/0.png.
     */
    public static final String WISH_IMG_ONE = LOCAL_FILE + IMG_ONE;
    public static final String WISH_IMG_TWO = LOCAL_FILE + IMG_TWO;
    public static final String WISH_IMG_THREE = LOCAL_FILE + IMG_THREE;
    public static final String WISH_IMG_FOUR = LOCAL_FILE + IMG_FOUR;
    public static final String WISH_IMG_FIVE = LOCAL_FILE + IMG_FIVE;

    /**
     * Consecutive values from 0 to 6.
     */
    public static final int WATCH_WC_TYPE_ZERO = 0;
    public static final int WATCH_WC_TYPE_ONE = 1;
    public static final int WATCH_WC_TYPE_TWO = 2;
    public static final int WATCH_WC_TYPE_THREE = 3;
    public static final int WATCH_WC_TYPE_FOUR = 4;
    public static final int WATCH_WC_TYPE_FIVE = 5;
    public static final int WATCH_WC_TYPE_SIX = 6;

    //谁看过我
    public static final String WHO_SEE_ME_JSON = "who_see_me_json";


    //拉取列表需要的字段
    public static final String FRAGMENT_TYPE = "fragment_type";
    //来客
    public static final String WHO_SEE_ME = "who_see_me";
    //我的关注数量
    public static final String ATTENTION_NUM = "attention_num";
    //我的粉丝数量
    public static final String FANS_NUM = "fans_num";
    //动态关注数量
    public static final String DYNAMIC_FOCUS_NUM = "dynamic_focus_num";
    //动态点赞数量
    public static final String DYNAMIC_GIVE_LIKE_NUM = "dynamic_give_like_num";
    //本地访问
    public static final String LOCAL_VISIT = "local_visit";

    public static final String OPEN_NOTICE = "OPEN_NOTICE";
    public static final String OPEN_INVITE_REWARD = "OPEN_INVITE_REWARD";

    //渠道文件
    public static final String CHANNEL_TXT = "channel.txt";
    //域名文件
    public static final String DOMAIN_TXT = "release-domain.txt";

    /**
     * The upload media types are plain static ints, not final, so they are not constant
     * expressions and cannot serve as switch case labels. Their values (0, 1, 2, 3 and 6 to 12)
     * are distinct, and 4 and 5 are unused.
     */
    public static int UPLOAD_MEDIA_TYPE_HEAD = 0;
    public static int UPLOAD_MEDIA_TYPE_USER_BG = 2;

    //视频审核
    public static int UPLOAD_MEDIA_TYPE_CHECK = 3;

    // 问题反馈
    public static int UPLOAD_MEDIA_TYPE_FEEDBACK = 1;

    public static final String SYSTEM_CONFIG = "system_config";
    public static int UPLOAD_MEDIA_TYPE_VOICE_USERINFO = 7;

    //视频通话拉起页
    public static final String DATA = "DATA";
    public static final String NOT_REPAIR = "NOT_REPAIR";

    //用户信息
    public static final String POSITION = "position";

    // 开场语音
    public static int UPLOAD_MEDIA_TYPE_VOICE_SAYHI = 8;
    public static int UPLOAD_MEDIA_TYPE_VOICE_MESSAGE = 6;

    public static int UPLOAD_MEDIA_TYPE_ZONE = 9;

    // 名片背景
    public static int UPLOAD_MEDIA_TYPE_CARD = 10;

    public static int UPLOAD_MEDIA_TYPE_GREET_VOICE = 11;
    public static int UPLOAD_MEDIA_TYPE_CHAT_PIC = 12;

    public static final String UM_USER_UP = "UM_USER_UP";

    public static final String DATA_CITY_JSON = "city.json";
    public static final String DATA_YOUNI_LOADING_JSON = "youni_loading.json";

    public static final String DATA_DYNAMIC_LOVE_JSON = "data_dynamic_love.json";

    // 青少年模式
    public static final int TEEN_MODE_SHOW = 1;  // 是否展示入口  1展示，0不展示
    public static final int TEEN_MODE_NOT_SET = -1; // 未设置
    public static final int TEEN_MODE_CLOSE = 0;    // 未开启
    /**
     * Shares the value 1 with TEEN_MODE_SHOW, but the two describe different settings, so check
     * which setting a stored value belongs to.
     */
    public static final int TEEN_MODE_OPEN = 1;     // 已开启
    public static final String KEY_TEEN_PASSWORD = "key_teen_password";
    public static final String KEY_TEEN_MODE = "key_teen_mode";

    public static final String DAILY_TOAST_DAY = "DAILY_TOAST_DAY";
    public static final String DAILY_TASK_DAY = "DAILY_TASK_DAY";
    public static final String APP_FIRST_REQUEST_REQUIRE_PERMISSION = "APP_FIRST_REQUEST_REQUIRE_PERMISSION";
    public static final String HAS_AGREE_PRIVACY = "HAS_AGREE_PRIVACY";     // 用户是否同意了协议设置
}
