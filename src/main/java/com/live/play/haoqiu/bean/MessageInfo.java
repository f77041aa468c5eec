/*
 * Holds one message and can fill itself from a JSON string. parseInfo picks a branch by the
 * namespace it is given: user chat splits further by subType into text, image or voice, while
 * system or secretary, gift, call-text and ns 3011 messages each read their own keys. Most
 * branches pass fromUser and toUser to parseUserInfo, which compares the sender uid with the uid
 * kept in UserInfoSharedPreference to set direction, and getUid then picks a side from direction.
 * Gift messages hand their attachment to parseGiftInfo, and the two static factories build entries
 * carrying only a view type.
 */
package com.live.play.haoqiu.bean;

import android.text.TextUtils;
import android.util.Log;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.utils.MessageUtil;
import com.live.play.haoqiu.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageInfo implements Serializable {
    /**
     * Public as well as exposed through its getter and setter; parseInfo never sets it, so it
     * stays 0 until a caller assigns it.
     */
    public int unreadCount; // 未读消息个数
    private int gender;
    private String imageSmall;
    private String imageLarge;
    private int giftTime;
    private String giftUrl;
    private String head;
    private String id;
    private String ns;
    private int sortIndex;
    private int top;
    private long uid;
    /**
     * Set only by setViewType and the two factories; parseInfo leaves it at 0.
     */
    private int viewType;
    private static final int TYPE_AUTH = 1;// 验证提醒消息
    private static final int TYPE_PRICE_CHAT = 2;// 定价聊天
    public static final int TYPE_NO_REPLY = 12313;//未回复的私信
    private int relation; // 关系
    private String f_id;
    private String m_id;
    private String body;
    // 目前 主要用作状态图标的显示的
    private int state;

    private String fromUsername;
    private long fromUid;
    private String toUsername;
    private long toUid;
    private String pushTitle;
    private int direction;// 消息方向，0：对方发送，1：自己发送
    /**
     * parseInfo never touches status, so a parsed message keeps -1 until setStatus is called.
     */
    private int status = -1;// 消息状态
    private String voiceUrl;// 音频url
    private int voiceTime;// 音频时长
    private long sendTime;//消息发送时间
    private int redPoint;
    private String giftIcon;
    private int giftCharm;
    private String systemUrl;
    private String systemTitle;
    private String systemContent;
    /**
     * Defaults to 1, the same fallback parseInfo uses when needSave is absent, so a parsed and an
     * unparsed message agree.
     */
    private int needSave = 1;
    private String systemImg;
    private String systemButton;
    private int systemTarget;
    private int msgType;
    private int level;
    private ForbidInfo forbidInfo;
    /**
     * Starts empty rather than null and parseInfo also falls back to empty, so getJumpUrl gives
     * null only after setJumpUrl(null).
     */
    private String jumpUrl = "";
    private int giftExp; // 送礼物的可获得的经验值
    private String systemId;
    private String systemName;
    public boolean isIllegal = true;  // 消息内容是否合法 默认为合法的
    private long effectTime; // 系统通知生效时间

    public String getSystemId() {
        return systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    public int getNeedSave() {
        return needSave;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    /**
     * Returns a new message whose only set field is viewType 1 (TYPE_AUTH); every content field
     * keeps its default.
     */
    public static MessageInfo createAuthTip() {
        MessageInfo authTip = new MessageInfo();
        authTip.setViewType(TYPE_AUTH);
        return authTip;
    }

    /**
     * Same as createAuthTip, with viewType 2 (TYPE_PRICE_CHAT).
     */
    public static MessageInfo createPriceChatNotice() {
        MessageInfo priceChatNotice = new MessageInfo();
        priceChatNotice.setViewType(TYPE_PRICE_CHAT);
        return priceChatNotice;
    }

    public String getBody() {
        return body;
    }

    public int getDirection() {
        return direction;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public String getF_id() {
        return f_id;
    }

    public ForbidInfo getForbidInfo() {
        return forbidInfo;
    }

    public long getFromUid() {
        return fromUid;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a message without a sender name shows the
     * app_name string resource instead.
     */
    public String getFromUsername() {
        if (TextUtils.isEmpty(fromUsername)) {
            return ErliaoApplication.getInstance().getString(R.string.app_name);
        }
        return fromUsername;
    }

    public int getGender() {
        return gender;
    }

    public int getGiftCharm() {
        return giftCharm;
    }

    public int getGiftExp() {
        return giftExp;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getGiftTime() {
        return giftTime;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public int getLevel() {
        return level;
    }

    public String getM_id() {
        return m_id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNs() {
        return ns;
    }

    public int getRedPoint() {
        return redPoint;
    }

    public int getRelation() {
        return relation;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getSystemButton() {
        return systemButton;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public String getSystemImg() {
        return systemImg;
    }

    public String getSystemTitle() {
        return systemTitle;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public long getToUid() {
        return toUid;
    }

    public String getToUsername() {
        return toUsername;
    }

    public int getTop() {
        return top;
    }

    /**
     * Picks fromUid when direction is 0 and toUid otherwise. Example: stored uid 5, a message from
     * 5 to 9 sets direction 1, so 9 is returned; had toUser been missing, toUid would keep its
     * earlier value, 0 on a fresh object.
     */
    public long getUid() {
        if (direction == 0) {
            return fromUid;
        }
        return toUid;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getViewType() {
        return viewType;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Takes the whole attachment and reads its nested gift object; if either is missing it returns
     * without touching any field, so the caller's placeholder body stays.
     */
    private void parseGiftInfo(JSONObject giftInfo) {
        if (giftInfo == null) {
            return;
        }
        JSONObject gifInfo = giftInfo.optJSONObject("gift");
        if (gifInfo == null) {
            return;
        }
        // optInt and optString give 0 and "" for absent keys, so a partial gift object still fills
        // every field; with no giftName the body becomes just the prefix.
        giftTime = gifInfo.optInt("gifTime");
        giftUrl = gifInfo.optString("gifUrl");
        giftIcon = gifInfo.optString("giftIcon");
        giftExp = gifInfo.optInt("exp");
        giftCharm = gifInfo.optInt("moneyValue");
        body = "送出" + gifInfo.optString("giftName");
    }

    /**
     * Reads the sender into fromUid, fromUsername, level, head and gender, then checks whether the
     * sender uid equals the one stored in UserInfoSharedPreference; a null fromUser leaves every
     * field, including direction, unchanged.
     */
    private void parseUserInfo(JSONObject fromUser, JSONObject toUser) {
        if (fromUser == null) {
            return;
        }
        fromUid = fromUser.optLong("uid", 0);
        fromUsername = fromUser.optString("name");
        level = fromUser.optInt("level", 0);
        head = fromUser.optString("head", "");
        gender = fromUser.optInt("gender", 1);
        // Both sides default to 0, so a fromUser without uid matches when no uid is stored and is
        // treated as self-sent.
        if (fromUid == UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(),
                "uid", 0)) {
            // Self-sent: direction 1 makes getUid return toUid, and this is the only place parsing
            // sets state, always to 1.
            direction = 1;
            state = 1;
            if (toUser != null) {
                // Peer values overwrite level, head and gender read from the sender, so for a
                // self-sent message they describe the recipient while fromUsername still holds the
                // sender's name; without toUser the sender's values stay.
                toUid = toUser.optLong("uid", 0);
                toUsername = toUser.optString("name");
                level = toUser.optInt("level", 0);
                head = toUser.optString("head", "");
                gender = toUser.optInt("gender", 1);
            }
        }
    }

    /**
     * Parses a pushed message JSON by namespace ns. Any parse error is logged, which leaves the
     * fields filled so far in place.
     */
    public void parseInfo(String info, int ns) {
        try {
            // A malformed info string throws here, before m_id or any other field is assigned, so
            // the object is left as it was.
            JSONObject jObject = new JSONObject(info);
            // 每个消息的唯一id
            m_id = StringUtils.getRanUUID();
            sendTime = jObject.optLong("time");
            // fromUser meight be self
            direction = 0;
            id = jObject.optString("msgId", "");
            // Starts as the namespace; only user chat with subType 1, 2 or 3 replaces it with
            // 8001, 8002 or 8003.
            msgType = ns;
            if (ns == IQType.TYPE_MESSAGE_USER) {
                // Any other subType keeps msgType equal to ns and sets no body, but the user
                // fields below are still read.
                int subType = jObject.optInt("subType", 0);
                JSONObject attachmentInfo;
                if (subType == 1) { // 文本聊天
                    msgType = 8001;
                    body = MessageUtil.getMessageByString(jObject.optString("content"));
                    f_id = MessageUtil.getFidNullable(jObject.optString("content"));
                } else if (subType == 2) { // 图片聊天
                    msgType = 8002;
                    body = jObject.optString("content");
                    attachmentInfo = jObject.optJSONObject("attachment");
                    // The image branch and the voice branch below both check for a missing
                    // attachment and fall back to empty values, so the user fields are still
                    // parsed.
                    imageLarge = attachmentInfo == null ? "" : attachmentInfo.optString("url", "");
                    pushTitle = MessageUtil.getMessageByString(jObject.optString("pushTitle", ""));
                } else if (subType == 3) { // 语音聊天
                    msgType = 8003;
                    body = jObject.optString("content");
                    // Voice messages always start with redPoint 1; no other user-chat subType sets
                    // it.
                    redPoint = 1;
                    attachmentInfo = jObject.optJSONObject("attachment");
                    voiceUrl = attachmentInfo == null ? "" : attachmentInfo.optString("url", "");
                    voiceTime = attachmentInfo == null ? 0 : attachmentInfo.optInt("second", 0);
                }
                // Runs after the subType branch for every subType, so sender and direction are
                // filled even when the subType is unknown.
                JSONObject fromUser = jObject.optJSONObject("fromUser");
                JSONObject toUser = jObject.optJSONObject("toUser");
                parseUserInfo(fromUser, toUser);
            } else if (ns == IQType.TYPE_MESSAGE_SYSTEM || ns == IQType.TYPE_MESSAGE_SECRETARY) {
                JSONObject fromUser = jObject.optJSONObject("fromUser");
                JSONObject toUser = jObject.optJSONObject("toUser");
                parseUserInfo(fromUser, toUser);
                systemButton = jObject.optString("buttonText", "");
                systemContent = jObject.optString("content", "");
                systemImg = jObject.optString("img", "");
                systemTitle = jObject.optString("title");
                needSave = jObject.optInt("needSave", 1);
                jumpUrl = jObject.optString("jumpUrl", "");
                effectTime = jObject.optLong("effectTime", 0);
                pushTitle = jObject.optString("pushTitle", "");
                JSONObject attachment = jObject.optJSONObject("attachment");

                // body is set only when an attachment exists, holding its JSON text; otherwise it
                // keeps its earlier value, null on a fresh object.
                if (attachment != null) {
                    body = attachment.toString();
                }
            } else if (ns == IQType.TYPE_MESSAGE_GIFT) { // 送礼物消息
                JSONObject fromUser = jObject.optJSONObject("fromUser");
                JSONObject toUser = jObject.optJSONObject("toUser");
                parseUserInfo(fromUser, toUser);
                // Placeholder kept only when the attachment or its gift object is missing;
                // parseGiftInfo replaces it otherwise.
                body = "[礼物]";
                parseGiftInfo(jObject.optJSONObject("attachment"));
            } else if (ns == IQType.TYPE_MESSAGE_CALL_TEXT) {
                JSONObject fromUser = jObject.optJSONObject("fromUser");
                JSONObject toUser = jObject.optJSONObject("toUser");
                parseUserInfo(fromUser, toUser);
                body = jObject.optString("content");
                JSONObject attachment = jObject.optJSONObject("attachment");
                // redPoint comes from redDot, 0 when that key is absent; without an attachment
                // redPoint keeps its earlier value.
                if (attachment != null) {
                    redPoint = attachment.optInt("redDot", 0);
                }
            } else if (ns == 3011) { // 私密聊天被禁止的消息
                JSONObject attachment = jObject.optJSONObject("attachment");
                if (attachment != null) {
                    forbidInfo = new ForbidInfo();
                    forbidInfo.parseInfo(attachment);
                }
            }

        } catch (Exception e) {
            // Catching Exception covers runtime exceptions too, so no Exception raised in any
            // branch leaves parseInfo.
            Log.e("MessageInfo", "parseInfo failed for ns " + ns, e);
        }

    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Changing direction also switches which uid getUid returns.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public void setForbidInfo(ForbidInfo forbidInfo) {
        this.forbidInfo = forbidInfo;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGiftCharm(int giftCharm) {
        this.giftCharm = giftCharm;
    }

    public void setGiftExp(int giftExp) {
        this.giftExp = giftExp;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftTime(int giftTime) {
        this.giftTime = giftTime;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNeedSave(int needSave) {
        this.needSave = needSave;
    }

    /**
     * This ns is a String field; the int ns given to parseInfo is not stored here but goes into
     * msgType.
     */
    public void setNs(String ns) {
        this.ns = ns;
    }

    public void setRedPoint(int redPoint) {
        this.redPoint = redPoint;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setSystemImg(String systemImg) {
        this.systemImg = systemImg;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemTarget(int systemTarget) {
        this.systemTarget = systemTarget;
    }

    public void setSystemTitle(String systemTitle) {
        this.systemTitle = systemTitle;
    }

    public void setSystemUrl(String systemUrl) {
        this.systemUrl = systemUrl;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

}
