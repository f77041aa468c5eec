/*
 * Shared constants for sharing and third-party login. They cover platform identifier strings,
 * share argument keys, numeric share and login type codes, permission scope lists and activity
 * request codes. Nothing here is computed beyond string concatenation.
 */
package com.live.play.haoqiu.share;

public class ShareContacts {
	
	public static final String APP_ID = "";
	
	/**
	 * Joined at compile time into one comma-separated string with no spaces between the
	 * permissions.
	 */
	public static final String SCOPE = "get_user_info," + "get_simple_userinfo,"
            + "get_user_profile," + "get_app_friends," + "add_share,"
            + "add_topic," + "list_album," + "upload_pic," + "add_album,"
            + "set_user_face," + "get_vip_info," + "get_vip_rich_info,"
            + "get_intimate_friends_weibo," + "match_nick_tips_weibo,"
            + "add_pic_t";

    /**
     * Unlike the rest, these identifiers are not final, so any code may reassign them and later
     * reads see the new value.
     */
    public static String SHARE_TO_PYQ = "pengyouquan";// 朋友圈分享标识符
	public static String SHARE_TO_WECHAT = "wechat";// 微信好友分享标识符
	public static String SHARE_TO_WEIBO = "weibo";// 新浪微博分享标识符
	public static String SHARE_TO_QQ = "qq";// qq好友分享标识符
    public static String SHARE_TO_QZONE = "qqzone";//qq空间分享标识符
	
	/**
	 * Cache keys for token data; TENCENT_NAME names the shared preferences that hold them.
	 */
	public static final String TOKEN = "token";// tencent设置access_token字符串缓存;
	public static final String EXPIRES_IN = "expires_in";// tencent设置expires_in字符串缓存;
	public static final String OPENID = "openid";// tencentqq设置openid的字符串缓存;
	public static final String TENCENT_NAME = "tencent_share";// qq分享sharedpreference标识
	
	/**
	 * Keys for passing share arguments; the type key pairs with the SHARE_TYPE codes below.
	 */
	public static final String SHARE_ARG_TYPE = "share_type";
	public static final String SHARE_ARG_TITLE = "share_title";
	public static final String SHARE_ARG_CONTENT = "share_content";
	public static final String SHARE_ARG_IMAGE = "share_image";
	public static final String SHARE_ARG_LINK = "share_link";
	/**
	 * Share types run 1 to 5 and login types 1 to 3, and the same number means different things in
	 * each set. For example, 2 is the moments share here but QQ for login, so the two sets are not
	 * interchangeable.
	 */
	public static final int SHARE_TYPE_PYQ = 2;
	public static final int SHARE_TYPE_WEIXIN = 1;
	public static final int SHARE_TYPE_WEIBO = 3;
	public static final int SHARE_TYPE_QQ = 4;
	public static final int SHARE_TYPE_QZONE = 5;

    /***通用的分享链接***/
    public static final String SHARE_LINK_HOME = "";
	
	public static final String SHARE_IMAGE_COMM = "";
	
	public static final String SHARE_TITLE_COMM = "";
	public static final String SHARE_CONTENT_COMM = "";

    /**
     * 新浪应用关键字
     */
    public static final String SINA_APP_KEY = "";
    public static final String SINA_APP_SECRET = "";
    public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog";
    public static final String SINA_REDIRECT_URL = "";
    /**
     * The two request codes differ, so an activity-result handler can tell Sina replies from Qzone
     * replies.
     */
    public static final int SINA_RESULT_CODE = 26;
    public static final int TENCENT_QZONE_RESULT_CODE = 25;//登录qq空间的requestID

    public static final int LOGIN_TYPE_WECHAT = 1;
    public static final int LOGIN_TYPE_QQ = 2;

    public static final int LOGIN_TYPE_SINA = 3;

}
