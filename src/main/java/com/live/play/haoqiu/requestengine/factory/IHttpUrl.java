/*
 * Keeps the server endpoint addresses as static strings for the request layer to use. Nearly every
 * address is built by joining the base value from ConstantApi.INSTANCE.getUrl() with a relative
 * path. The joining happens once, when the class is first loaded. Callers only read the fields,
 * and nothing here calls the network. Some fields are final and others are not, but none of them
 * is recomputed after loading.
 */
package com.live.play.haoqiu.requestengine.factory;

import com.live.play.haoqiu.utils.ConstantApi;

/**
 * Every member is static, so callers read the addresses through the class name, for example
 * IHttpUrl.LOGIN_URL, and never need an instance.
 */
public class IHttpUrl {
    /**
     * The base is read once, during class initialization, and every field below copies the joined
     * text at that moment. This field is not final, but reassigning it later changes only URL
     * itself: if the base was "X" at load time, LOGIN_URL stays "Xapi/user/login". Paths are
     * appended with no separator added, so each result is exactly the base followed by the path.
     * Static initializers run in textual order, and Java rejects a simple-name use of a field
     * before its declaration. This field must therefore stay above every field that uses it.
     */
    public static String URL = ConstantApi.INSTANCE.getUrl();
    /**
     * This address is a fixed literal and does not come from ConstantApi, so a change to the base
     * URL leaves it untouched.
     */
    public static String HTML_URL = "http://203.0.113.1:18001/";
    /**
     * 关注/取消关注
     */
    public static String RELATION_FOLLOW_OPERATION_URL = URL + "api/relation/follow";

    /**
     * 粉丝列表
     */
    public static String FANS_LIST_URL = URL + "api/relation/fansList";

    /**
     * 关注列表
     */
    public static String CONCERN_LIST_URL = URL + "api/relation/followList";
    /**
     * 推荐
     */
    public static String RELATION_RECOMMEND_LIST_URL = URL + "api/relation/recommendList";
    /**
     * 修改男主在线开关
     */
    public static final String MAN_HOME_ONLINE_SWITCH_URL = URL + "api/user/manHomeOnlineSwitch";
    /**
     * 获取女主在线列表
     */
    public static final String ONLINE_GODDESS_URL = URL + "api/appHomePage/onlineGoddess";

    /**
     * 一键打招呼
     */
    public static final String HOME_BATCH_GREET_URL = URL + "api/user/homeBatchGreet";

    /**
     * 颜值高
     */
    public static final String BEAUTY_LIST_URL = URL + "api/appHomePage/getFaceScoreList";

    /**
     * 授权登录
     */
    public static String OAUTH_LOGIN_URL = URL + "api/user/oauth";

    /**
     * 礼物列表
     */
    public static String SEND_GIFT_LIST_URL = URL + "api/gift/list";
    /**
     * 用户赠送礼物
     */
    public static String SEND_GIFT_USER_URL = URL + "api/gift/user/send";
    /**
     * 聊天中赠送礼物
     */
    public static String SEND_GIFT_CALL_URL = URL + "api/gift/call/send";
    /**
     * 更新问答
     */
    public static String USER_UPDATE_ASK_URL = URL + "api/user/updateAsk";
    /**
     * 更新性别
     */
    public static String USER_UPDATE_GENDER = URL + "api/user/updateGender";
    /**
     * 获取用户信息
     */
    public static String USER_INFO_URL = URL + "api/user/info";
    /**
     * 预选标签
     */
    public static String USER_TAGS_URL = URL + "api/user/purpose";
    /**
     * 随机昵称
     */
    public static String USER_RANDOM_NAME = URL + "api/user/v2/getRandomName";
    /**
     * 主页上报
     */
    public static String USER_ADDUSERVISIT_URL = URL + "api/user/addUserVisit";
    /**
     * 获取自己的信息
     */
    public static String USER_SELF_URL = URL + "api/user/self";
    /**
     * 个人资料更新
     */
    public static String USER_INFO_UPDATE_URL = URL + "api/user/update";
    /**
     * 更新用户备注
     */
    public static String USER_ADD_NOTES_URL = URL + "api/user/addUserNotes";

    /**
     * 更新新消息通知
     */
    public static String USER_MESSAGE_NOTIFY_UPDATE_URL = URL + "api/user/updateNewMsgInform";
    /**
     * 删除照片墙
     */
    public static String USER_PHOTO_DELETE_URL = URL + "api/user/photo/del";

    /**
     * 用户打招呼
     */
    public static String USER_GREET_URL = URL + "api/user/greet";
    /**
     * 拉黑
     */
    public static String RELATION_BLACK_OPERATION_URL = URL + "api/relation/pullblack";
    /**
     * 移除隐身
     */
    public static String REMOVE_MAKE_IT_ONLINE = URL + "api/relation/pullInvisible";
    /**
     * 黑名单列表
     */
    public static String RELATION_BLACK_LIST_URL = URL + "api/relation/pullblackList";
    /**
     * 隐身列表
     */
    public static String MAKE_IT_ONLINE = URL + "api/relation/pullInvisibleList";
    /**
     * 七牛云
     */
    public static String UPLOAD_QINIU_PIC = URL + "api/qiniu/getToken";

    /**
     * 上传地址
     */
    public static String USER_INFO_UPDATE_LOCATION_URL = URL + "api/user/updatePosition";
    /**
     * 登录
     */
    public static String LOGIN_URL = URL + "api/user/login";
    /**
     * 验证码
     */
    public static String PHONE_URL = URL + "api/phone/checkcode";
    /**
     * 已接通
     */
    public static String CALL_ACCEPT_URL = URL + "api/call/accept";
    /**
     * 问答
     */
    public static String CALL_ASK_URL = URL + "api/call/ask";
    /**
     * 挂断
     */
    public static String CALL_DISCONNECT_URL = URL + "api/call/disconnect";
    /**
     * 取消等待
     */
    public static String CALL_CANCEL_URL = URL + "api/call/cancel";
    /**
     * 通话页面信息
     */
    public static String CALL_INFO_URL = URL + "api/call/getCallingPageInfo";
    /**
     * 拒绝
     */
    public static String CALL_REJECT_URL = URL + "api/call/reject";
    /**
     * 拒绝(轰炸)
     */
    public static String CALL_REJECT_GROUP_URL = URL + "api/call/rejectGroupCall";
    /**
     * 上报状态
     */
    public static String CALL_REPORT_STATUS_URL = URL + "api/call/reportStatus";
    /**
     * 开始通话
     */
    public static String CALL_START_URL = URL + "api/call/startingCall";
    /**
     * 通话记录
     */
    public static String CALL_RECORDS_URL = URL + "api/call/records";
    /**
     * 删除某条通话记录
     */
    public static String CALL_DELETE_URL = URL + "api/call/delRecord";
    /**
     * 检查是否在通话
     */
    public static String CALL_CHECK_URL = URL + "api/call/check";

    /**
     * 检查版本
     */
    public static String VERSION_INFO_URL = URL + "api/version/info";
    /**
     * 检查登录状态
     */
    public static String LOGIN_CHECK_URL = URL + "api/user/check";

    /**
     * 绑定手机
     */
    public static String BIND_PHONE_URL = URL + "api/phone/bind";
    /**
     * 获取时间戳
     */
    public static String PING_URL = URL + "api/utils/ping";
    /**
     * 获取定时刷新策略
     */
    public static String GET_CACHE_URL = URL + "api/version/getCacheUrl";
    /**
     * 退出登录
     */
    public static String LOGIN_OUT_URL = URL + "api/user/loginOut";
    /**
     * 更新设备token
     */
    public static String UPDATE_DEVICE_TOKEN_URL = URL + "api/version/push/updateToken";

    /**
     * 广告栏列表
     */
    public static String BANNER_LIST_URL = URL + "api/banner/list";

    /**
     * 充值目录列表
     */
    public static String RECHARGE_LIST_URL = URL + "api/charge/getCatalogList";

    /**
     * 下充值单接口
     */
    public static String ORDER_URL = URL + "api/charge/getPreOrderH5";

    /**
     * 杉德支付下单接口
     */
    public static String SD_ORDER_URL = URL + "api/charge/getSandPayOrder";

    /**
     * 下单接口
     */
    public static String PRE_ORDER_URL = URL + "api/charge/getPreOrder";

    /***
     * 投诉举报
     * **/
    public static String REPORT_URL = URL + "api/accusation/report";

    /***
     * 获取分享信息
     * **/
    public static String SHARE_INFO_URL = URL + "api/share/getInfo";

    /***
     * 分享成功
     * **/
    public static String SHARE_SUCCESS_URL = URL + "api/share/success";


    /***
     * 提现记录月账单
     * **/
    public static String WITHDRAW_RECORD_MONTH_URL = URL + "api/trade/getMonthlyBills";

    /***
     * 账单记录
     * **/
    public static String RECHARGE_BILL_URL = URL + "api/trade/getRecords";

    /***
     * 获取结算签约协议
     * **/
    public static final String GET_AGILITY_AGREEMENT = URL + "api/withdraw/yunZhangHuAgree";

    /***
     * 意见反馈
     * **/
    public static String FEEDBACK_ADD_URL = URL + "api/accusation/feedback";

    /**
     * 一键打招呼
     */
    public static String FIND_GREET_URL = URL + "api/find/greet";

    /**
     * 一键登录
     */
    public static String ONE_KEY_LOGIN = URL + "api/user/fastLogin";


    /**
     * 阿里云认证
     */
    public static String ALI_FACE_AUTH = URL + "api/user/userCertify";


    /**
     * 阿里云认证状态查询
     */
    public static String ALI_FACE_AUTH_STATUS = URL + "api/user/certifyQuery";

    /**
     * 设备boot
     */
    public static String BOOT = URL + "idfa-api/idfa/boot";

    /**
     * 访客列表
     */
    public static String VISTOR_URL = URL + "api/visit/getList";

    /**
     * 上报聊天
     */
    public static String COUNT_CHAT = URL + "api/chat/add";

    /**
     * 男发现页列表
     */
    public static String MALE_DISCOVER_LIST = URL + "api/appHomePage/getGreetList";

    /**
     * 获取任务列表
     */
    public static String GET_TASK_LIST = URL + "api/task/getTaskList";

    /**
     * 更新任务信息
     */
    public static String UPDATE_TASK = URL + "api/task/updateTask";

    /**
     * 发布圈子接口
     */
    public static String SEND_SNS_URL = URL + "api/zone/addZone";

    /**
     * 动态详情接口
     */
    public static String GET_SNS_DETAIL = URL + "api/zone/getZone";

    /**
     * 点赞接口
     */
    public static String ZONE_LIKE = URL + "api/zone/likeZone";

    /**
     * 广场列表
     */
    public static String ZONE_LIST = URL + "api/zone/getZoneList";

    /**
     * 删除圈子
     **/
    public static String DELETE_ZONE = URL + "api/zone/delZone";


    /**
     * 关注动态列表
     */
    public static String FOLLOW_ZONE_LIST = URL + "api/zone/getFollowZoneList";

    /**
     * 用户注销
     */
    public static String USER_LOG_OFF = URL + "api/user/delUser";

    /**
     * 获取所有打招呼语音
     **/
    public static String GET_ALL_GREET_VOICES = URL + "api/find/getVoiceGreetings";

    /**
     * 删除某个打招呼语音
     **/
    public static String DELETE_VOICE_GREETING = URL + "api/find/deleteVoiceGreetings";

    /**
     * 新增语音内容
     **/
    public static String UPDATE_VOICE_GREET_NAME_2 = URL + "api/find/addVoiceGreetings";

    /**
     * 用户在线状态刷新
     **/
    public static String GET_USER_ONLINE_STATUS = URL + "api/user/getOnlineStatus";

    /**
     * id搜索用户
     **/
    public static String FIND_USER = URL + "api/user/getSimpleUser";

    /**
     * 是否是新聊天
     **/
    public static String IS_NEW_CHAT = URL + "api/chat/isNewChat";

    /**
     * 获取系统参数配置
     **/
    public static String GET_SYSTEM_CONFIG = URL + "api/version/getSystemConfig";

    /**
     * 获取每日签到任务
     **/
    public static String GET_DAILY_SIGN_LIST = URL + "api/task/getNewSignInTaskList";

    /**
     * 每日签到
     **/
    public static String DAILY_SIGN_IN = URL + "api/task/signInNew";

    /**
     * 搜索用户
     **/
    public static String SEARCH_USER = URL + "api/user/searchUser";

    /**
     * 发起请求加好友
     **/
    public static String SEND_ASK_FRIEND = URL + "api/relation/addFriend";


    /**
     * 修改好友申请状态
     **/
    public static String UPDATE_FRIEND_ASK = URL + "api/relation/updateFriend";

    /**
     * 好友请求申请列表
     **/
    public static String ASK_FRIEND_LIST = URL + "api/relation/friendApplyList";

    /**
     * 好友列表
     **/
    public static String FRIEND_LIST = URL + "api/relation/friendList";


    /**
     * 亲密度值
     **/
    public static String INTIMACY_VALUE = URL + "api/user/getIntimacyInfo";


    /**
     * 背包赠送
     **/
    public static String BACKPACK_GIFT_SEND = URL + "api/gift/backpack/send";

    /**
     * 一键打招呼语列表
     **/
    public static String ONE_KEY_GREET_LIST = URL + "api/find/getGreetingList";

    /**
     * 删除图片招呼语
     **/
    public static final String DEL_ALL_GREETING_CONTENT = URL + "api/find/deleteImagesGreetings";

    /**
     * 添加一键打招呼自定义内容
     **/
    public static String ADD_TEXT_GREETING = URL + "api/find/addTextGreeting";

    /**
     * 用户招呼对象列表
     **/
    public static String GET_GREET_USER_LIST = URL + "api/find/getGreetUserList";

    /**
     * 批量打招呼
     **/
    public static String BATCH_GREET = URL + "api/find/batchGreet";

    /**
     * 设置默认招呼语
     **/
    public static String SET_DEFAULT_GREETING = URL + "api/find/setDefaultGreeting";

    /**
     * 获取送礼物提醒
     **/
    public static String GET_SEND_GIFT_REMIND = URL + "api/gift/getSendGiftRemind";

    /**
     * 解除好友关系
     **/
    public static String DELETE_FRIEND_URL = URL + "api/relation/relieveFriend";

    /**
     * 加好友价格提示
     **/
    public static String ADD_FRIEND_TIPS_URL = URL + "api/relation/addFriendPriceTxt";

    /**
     * 设置守护配置
     **/
    public static String ADD_USER_GUARD_URL = URL + "api/guard/addUserGuardConfig";

    /**
     * 守护列表
     **/
    public static String GUARD_LIST_URL = URL + "api/guard/guardList";

    /**
     * 添加守护
     **/
    public static String ADD_GUARD_URL = URL + "api/guard/addUserGuard";

    /**
     * 是否守护
     **/
    public static String GUARD_OR_NOT_URL = URL + "api/guard/updateUserGuard";

    /**
     * 守护价格提示
     **/
    public static String GET_GUARD_TIPS_URL = URL + "api/guard/getGuardPrice";

    /**
     * 获取客服问题
     **/
    public static String GET_KEFU_URL = URL + "api/question/getCommonQuestion";


    /**
     * 获取结算信息
     **/
    public static final String GET_WITHDRAW_INFO_URL = URL + "api/withdraw/getBaseInfo";

    /**
     * 绑定支付宝
     **/
    public static final String WITHDRAW_BIND_ALI_PAY = URL + "api/withdraw/bindAlipay";

    /***
     * 结算提现认证
     */
    public static final String WITHDRAWCERTIFICATION = URL + "api/withdraw/certification";

    /**
     * 绑定银行卡
     **/
    public static final String WITHDRAW_BIND_BANK_CARD = URL + "api/withdraw/bindBank";

    /**
     * 提交结算申请
     **/
    public static final String WITHDRAW_COMMIT = URL + "api/withdraw/handleWithdraw";

    /**
     * 兑换金币
     **/
    public static final String EXCHANGE_DIAMOND = URL + "api/withdraw/convertGold";

    /**
     * 上墙
     */
    public static String UP_TV_WALL = URL + "api/gift/setAnonymityGift";

    /**
     * 电视墙列表
     **/
    public static String TV_WALL = URL + "api/gift/getTVList";

    /**
     * 获取微信状态
     **/
    public static String GET_WECHAT_STATUS = URL + "api/user/myWechat";

    /**
     * 更新用户属性
     **/
    public static String SET_WECHAT_SLIDE = URL + "api/user/updateAttribute";

    /**
     * 获取用户属性
     **/
    public static String GET_WECHAT_CITY_RECOMMOND = URL + "api/user/getUserAttribute";

    /**
     * 设置微信号
     **/
    public static String CHANGE_WECHAT = URL + "api/user/setWechat";

    /**
     * 查看自己是否有心愿
     **/
    public static String MY_WISH = URL + "api/user/checkOwnWish";

    /**
     * 添加心愿
     **/
    public static String ADD_WISH = URL + "api/user/addWish";


    /**
     * 获取添加心愿礼物
     **/
    public static String GET_WISH_GIFT_LIST = URL + "api/user/getWishGifts";


    /**
     * 查看微信号
     **/
    public static String GET_WATCH_WECHAT = URL + "api/user/lookWechatId";


    /**
     * 查询用户心愿
     **/
    public static String TA_WISH = URL + "api/user/checkUserWish";


    /**
     * 帮助TA完成心愿
     **/
    public static String HELP_TA_FINISH_WISH = URL + "api/user/implementWish";


    /**
     * 心愿提示弹框
     **/
    public static String WISH_TIP = URL + "api/user/wishPopup";

    /**
     * 男主任务列表
     **/
    public static String GET_MALE_TASK_LIST = URL + "api/task/maleTaskList";

    /**
     * 默认头像弹窗
     **/
    public static final String GET_MALE_HEAD_REWARD = URL + "api/task/defaultHeadPopup";


    /**
     * 新人列表
     **/
    public static final String GET_NEW_PEOPLE_LIST = URL + "api/appHomePage/getNewList";


    /**
     * 获取心愿奖项列表
     **/
    public static final String GET_WISH_AWARD_LIST = URL + "api/user/getWishAwards";


    /**
     * 领取心愿奖项
     **/
    public static final String GET_WISH_AWARD = URL + "api/user/finishWishRewards";


    /**
     * 位置权限弹窗
     **/
    public static final String GET_PERMISSION_EVERY_DAY = URL + "api/user/updatePositionPopUps";


    /**
     * 获取青少年模式
     **/
    public static final String POST_CHECK_TEEN_MODE = URL + "api/UserTeenMode/checkTeenMode";


    /**
     * 开启/关闭青少年模式
     **/
    public static final String POST_UPDATE_TEEN_MODE = URL + "api/UserTeenMode/updateTeenMode";

    /***
     * 一键关注列表
     * */
    public static final String GET_FOCUS_ON_LIST = URL + "api/relation/recommendFollowList";

    /***
     * 一键关注
     * */
    public static final String PUT_FOCUS_ON = URL + "api/relation/oneKeyFollow";

    /***
     * 动态通知
     * */
    public static final String DYNAMIC_NOTIFY = URL + "api/zone/likeList";

    /***
     * 获取分享信息
     * */
    public static final String INVITE_SHARE_INFO = URL + "api/inviteReward/getShareInfo";

    /***
     * 获取赚钱信息
     * */
    public static final String INVITE_EARN_MONEY_INFO = URL + "api/inviteReward/getEarnMoneyInfo";

    /***
     * 获取邀请基本信息
     * */
    public static final String INVITE_INFO = URL + "api/inviteReward/getInviteInfo";

    /***
     * 获取邀请记录
     * */
    public static final String INVITE_RECORDS = URL + "api/inviteReward/getInviteRecords";

    /************
     * 获取收益基本信息
     *********************/
    public static final String INCOME_INFO = URL + "api/inviteReward/getIncomeInfo";

    /************
     * 获取收益记录
     ***********/
    public static final String INCOME_RECORDS = URL + "api/inviteReward/getIncomeRecords";

    /**
     * 更新严肃事项
     */
    public static final String GET_RIGOROUS_MATTER = URL + "api/user/updateRigorous";

    /**
     * 获取重要通知
     */
    public static final String GET_MUST_READ = URL + "api/version/getImportantNotice";

    /**
     * 获取im token
     */
    public static final String GET_IM_TOKEN = URL + "api/user/getIMToken";

    /**
     * 删除账单
     */
    public static final String DELETE_BILLS_RECORDS = URL + "api/trade/delRecords";

    /**
     * 动态展示提示
     */
    public static final String DYNAMIC_PUBILSH_TIP = URL + "api/zone/checkShowZoneTip";

    /**
     * IP城市弹窗
     */
    public static final String GET_SHOW_IP_CITY_POPUP = URL + "api/user/getShowIpCityPopup";

    /**
     * 易盾token校验
     */
    public static final String REPORT_TOKEN = URL + "api/yidun/check";


    /**
     * 安天token校验
     */
    public static final String REPORT_AT_TOKEN = URL + "api/antian/check";


    /**
     * 获取动画地址
     */
    public static final String GET_LOTTIE_AND_JSON = URL + "api/version/getLottieUrl";

    /**
     * 首充列表
     */
    public static final String GET_FIRST_RECHARGE = URL + "api/charge/getFirstChargelist";

    /**
     * 切换次数
     */
    public static final String UP_LOG = URL + "api/user/switchCount";

    /**
     * 用户注销tips
     */
    public static final String LOGOUT_TEXT = URL + "api/user/delUserText";

    /**
     * 用户注销
     */
    public static final String LOGOUT_UPDATE = URL + "api/user/updateDel";

    /**
     * 直播价格列表
     */
    public static final String ANCHOR_PRICE_LIST = URL + "api/user/getAnchorPriceList";

    /**
     * 修改主播直播配置
     */
    public static final String UPDATE_ANCHOR_PRICE = URL + "api/user/updateAnchorPrice";

    /**
     * 结算提现验证码
     */
    public static String WITHDRAW_CHECKCODE_URL = URL + "api/withdraw/checkcode";

}
