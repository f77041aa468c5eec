/*
 * Gathers what is shown about one user's detail page or own account: a nested UserBaseInfo, anchor
 * data, IM connection settings, photo, gift and zone-image lists, and many int or boolean feature
 * switches. Most members only store and return values. The logic lies in the lazily created gift
 * and photo lists, the three checks on anchorStatus, the gender helpers that forward to the nested
 * user object, and parseImSetting, which builds an ImConnectInfo from a JSONObject. Every gender
 * helper except isUnsetGender needs setUser to have been given a non-null object first.
 */
package com.live.play.haoqiu.bean;

import com.live.play.haoqiu.im.RcIMInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserDetailInfo implements Serializable {

    private UserAnchorInfo anchor; // 主播信息
    private int anchorStatus;// 主播状态：0未认证主播;1已认证主播;2认证中;
    private int authenticationSwitch;// 修改资料 发送评论前的认证功能的开关(安卓) ----·(1:开启2:关闭)
    // 默认的评论前认证的开关 authenticationSwitch==1 且 用户认证状态不通过或者认证弹窗关闭，相关接口返回评论前认证的弹窗

    private int earningShow;//  主播跳转H5展示开关
    private int everydayGift; //  每日任务-领取礼物 (1是关闭 2是开启)
    private String friendPriceStr; //  每日任务-领取礼物文案

    private int guardFlag; //  0为没开，1:开通
    private long guardTime; //  守护过期时间戳毫秒
    private int rigorous;//  女神严谨模式 0有 1无
    private int bindNumberPopUp;//  是否弹出绑定号码弹窗
    private int showBindNumber; // 0无 1绑定号码2修改号码
    private String ipCity;
    private int inviteSwitch; //用户邀请功能开关 0关闭，1开启
    private int ownCodeSwitch;// 个人主页邀请码功能开关 0，关闭 1，开启
    private String inviteRewardText;// 订单详情的推荐提示
    private String inviteUrl;// 邀请链接
    private String consortiaUrl;//  公会长链接

    private String showNew;
    /**
     * This object is the target of isMale, isFemale, isUnsetGender, setMale and setFemale. Those
     * methods read or change it in place, so a change made through setMale is seen by every holder
     * of the same UserBaseInfo reference.
     */
    private UserBaseInfo user; // 用户基本信息
    private RcIMInfo rcIMInfo; // 融云托内信息
    private List<PhotoInfo> photeList; // 照片列表
    private List<ZoneImgInfo> zoneImgs; // 允许预览的照片，区别于照片列表
    private int zoneNum; // 空间相册总数(photeList只是仅部分图片)
    private List<UserGiftInfo> giftList; // 收到的礼物列表
    private boolean followFlag; // 是否关注
    private int friendFlag; // 是否加为好友 1是 0否
    private int haveHead;//  0是无照片，1是有照片
    private int videoCardNum;//  可用视频次数
    private String everydayTaskHint; //  每日任务红点提示
    private boolean pullblackFlag;//是否拉黑
    /**
     * The accessor isPullInvisibleFlag returns this int, not a boolean, so the value has to be
     * compared against a number where it is used.
     */
    private int pullInvisibleFlag; // 是否隐身
    private ImConnectInfo imSetting; // IM连接信息
    private String auchorAuditText;
    private int completeMaterial;
    private boolean auchorAudit;
    private boolean auditHead; //true:资料连续X次失败展示“联系客服”按钮，false: 不展示
    private boolean auditName; //true:资料连续X次失败展示“联系客服”按钮，false：不展示
    private boolean auditAbout; //true:资料连续X次失败展示“联系客服”按钮，false: 不展示
    private InviteInfo inviteInfoVO;
    private OdooInfoVO odooInfoVO;
    private IntimacyInfo intimacyInfo; // 亲密度信息

    private int registerAgreementSwitch;
    private String weChatName;
    private String weChatHead;
    private int weChatIdState;//微信认证，0顯示，1不顯示
    private boolean loveWallSwitch;
    private boolean limitTimeDiscounts;

    private boolean newComerCardFlag;
    private boolean ask;// 是否有提问和送礼回复 false：无 true: 有

    private int womanInviteCode; //二维码（扫邀请码）开关，0关闭，1显示'我的邀请码'页面，2显示“扫码加好友”

    /**
     * A boolean switch read through a get-prefixed accessor rather than an is-prefixed one; the
     * setter below writes the same field.
     */
    public boolean getLoveWallSwitch() {//爱心墙开关
        return loveWallSwitch;
    }

    public void setLoveWallSwitch(boolean loveWallSwitch) {
        this.loveWallSwitch = loveWallSwitch;
    }

    /**
     * Declared here among the accessors, but these are ordinary instance fields. Their getters and
     * setters come further down, and their defaults are 0, 0 and null.
     */
    private int newFansNum;
    private int newVisitNum;
    private String loginKey;

    public UserAnchorInfo getAnchor() {
        return anchor;
    }

    public int getAnchorStatus() {
        return anchorStatus;
    }

    public String getAuchorAuditText() {
        return auchorAuditText;
    }

    public int getAuthenticationSwitch() {
        return authenticationSwitch;
    }

    public int getBindNumberPopUp() {
        return bindNumberPopUp;
    }

    public int getCompleteMaterial() {
        return completeMaterial;
    }

    public String getConsortiaUrl() {
        return consortiaUrl;
    }

    public int getEarningShow() {
        return earningShow;
    }

    public int getEverydayGift() {
        return everydayGift;
    }

    public String getEverydayTaskHint() {
        return everydayTaskHint;
    }

    public int getFriendFlag() {
        return friendFlag;
    }

    public String getFriendPriceStr() {
        return friendPriceStr;
    }

    /**
     * Never returns null. On a call with a null field it stores a new empty ArrayList, so later
     * calls return that same list and items a caller adds stay in the bean. setGiftList(null)
     * resets the field, and the next call creates a fresh empty list.
     */
    public List<UserGiftInfo> getGiftList() {
        if (null == giftList) {
            giftList = new ArrayList<>();
        }
        return giftList;
    }

    /**
     * guardFlag, earningShow, rigorous, completeMaterial, videoCardNum, weChatName, weChatHead and
     * weChatIdState have getters but no setters. They stay at 0 or null unless they are assigned
     * without an accessor.
     */
    public int getGuardFlag() {
        return guardFlag;
    }

    public long getGuardTime() {
        return guardTime;
    }

    public int getHaveHead() {
        return haveHead;
    }

    public ImConnectInfo getImSetting() {
        return imSetting;
    }

    public IntimacyInfo getIntimacyInfo() {
        return intimacyInfo;
    }

    public InviteInfo getInviteInfoVO() {
        return inviteInfoVO;
    }

    public String getInviteRewardText() {
        return inviteRewardText;
    }

    public int getInviteSwitch() {
        return inviteSwitch;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getIpCity() {
        return ipCity;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getNewFansNum() {
        return newFansNum;
    }

    public int getNewVisitNum() {
        return newVisitNum;
    }

    public OdooInfoVO getOdooInfoVO() {
        return odooInfoVO;
    }

    public int getOwnCodeSwitch() {
        return ownCodeSwitch;
    }

    /**
     * Follows the same lazy rule as getGiftList. A null photeList is replaced by a stored empty
     * list, so the result is never null, and setPhoteList(null) makes the next call start a new
     * empty list.
     */
    public List<PhotoInfo> getPhoteList() {
        if (null == photeList) {
            photeList = new ArrayList<>();
        }
        return photeList;
    }

    public RcIMInfo getRcIMInfo() {
        return rcIMInfo;
    }

    public int getRegisterAgreementSwitch() {
        return registerAgreementSwitch;
    }

    public int getRigorous() {
        return rigorous;
    }

    public int getShowBindNumber() {
        return showBindNumber;
    }

    public String getShowNew() {
        return showNew;
    }

    public UserBaseInfo getUser() {
        return user;
    }

    public int getVideoCardNum() {
        return videoCardNum;
    }

    public String getWeChatHead() {
        return weChatHead;
    }

    public int getWeChatIdState() {
        return weChatIdState;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public int getWomanInviteCode() {
        return womanInviteCode;
    }

    /**
     * Unlike the gift and photo lists, this returns the field as is, so the result may be null.
     */
    public List<ZoneImgInfo> getZoneImgs() {
        return zoneImgs;
    }

    public int getZoneNum() {
        return zoneNum;
    }

    /**
     * Each anchor-status check tests one exact value: 1 for isAnchorStatusAuth, 2 for
     * isAnchorStatusAuthOngoing and 0 for isAnchorStatusUnAuth. Any other value, for example 3,
     * makes all three return false. A new instance with anchorStatus never set counts as
     * unauthenticated.
     */
    public boolean isAnchorStatusAuth() {
        if (anchorStatus == 1) {
            return true;
        }
        return false;
    }

    public boolean isAnchorStatusAuthOngoing() {
        if (anchorStatus == 2) {
            return true;
        }
        return false;
    }

    public boolean isAnchorStatusUnAuth() {
        if (anchorStatus == 0) {
            return true;
        }
        return false;
    }

    public boolean isAsk() {
        return ask;
    }

    public boolean isAuchorAudit() {
        return auchorAudit;
    }

    public boolean isAuditAbout() {
        return auditAbout;
    }

    public boolean isAuditHead() {
        return auditHead;
    }

    public boolean isAuditName() {
        return auditName;
    }
    /**
     * Requires user to be non-null, because getUser() is dereferenced directly and throws
     * NullPointerException when no user is set. isMale, setMale and setFemale have the same
     * precondition.
     */
    public boolean isFemale() {
        return getUser().isFemale();
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public boolean isLimitTimeDiscounts() {
        return limitTimeDiscounts;
    }

    public boolean isMale() {
        return getUser().isMale();
    }

    public boolean isNewComerCardFlag() { //新人卡开关
        return newComerCardFlag;
    }
    public int  isPullInvisibleFlag() {
        return pullInvisibleFlag;
    }

    public boolean isPullblackFlag() {
        return pullblackFlag;
    }

    /**
     * The only gender helper that guards against a missing user. With no user it answers false, so
     * an absent user is not treated as unset gender.
     */
    public boolean isUnsetGender() {
        if (getUser() == null) {
            return false;
        }
        return getUser().isUnsetGender();
    }

    /**
     * A null obj leaves imSetting untouched. Otherwise imSetting is replaced by a new
     * ImConnectInfo before parsing, and any exception from parseInfo is dropped. After a failure
     * imSetting therefore holds the new object with whatever parseInfo had filled in, not the
     * earlier value.
     */
    public void parseImSetting(JSONObject obj) {
        if (null != obj) {
            try {
                imSetting = new ImConnectInfo();
                imSetting.parseInfo(obj);
            } catch (Exception e) {
            }
        }
    }


    public void setAnchor(UserAnchorInfo anchor) {
        this.anchor = anchor;
    }

    public void setAnchorStatus(int anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    public void setAsk(boolean ask) {
        this.ask = ask;
    }


    public void setAuchorAudit(boolean auchorAudit) {
        this.auchorAudit = auchorAudit;
    }

    public void setAuchorAuditText(String auchorAuditText) {
        this.auchorAuditText = auchorAuditText;
    }

    public void setAuditAbout(boolean auditAbout) {
        this.auditAbout = auditAbout;
    }

    public void setAuditHead(boolean auditHead) {
        this.auditHead = auditHead;
    }

    public void setAuditName(boolean auditName) {
        this.auditName = auditName;
    }

    public void setAuthenticationSwitch(int authenticationSwitch) {
        this.authenticationSwitch = authenticationSwitch;
    }


    public void setBindNumberPopUp(int bindNumberPopUp) {
        this.bindNumberPopUp = bindNumberPopUp;
    }

    public void setConsortiaUrl(String consortiaUrl) {
        this.consortiaUrl = consortiaUrl;
    }

    public void setEverydayGift(int everydayGift) {
        this.everydayGift = everydayGift;
    }

    public void setEverydayTaskHint(String everydayTaskHint) {
        this.everydayTaskHint = everydayTaskHint;
    }

    /**
     * Writes GENDER_FEMALE (2) into the nested user object rather than into a field of this class,
     * and needs a non-null user.
     */
    public void setFemale() {
        getUser().setGender(UserBaseInfo.GENDER_FEMALE);
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }


    public void setFriendFlag(int friendFlag) {
        this.friendFlag = friendFlag;
    }

    public void setFriendPriceStr(String friendPriceStr) {
        this.friendPriceStr = friendPriceStr;
    }


    public void setGiftList(List<UserGiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setGuardTime(long guardTime) {
        this.guardTime = guardTime;
    }

    public void setHaveHead(int haveHead) {
        this.haveHead = haveHead;
    }

    public void setImSetting(ImConnectInfo imSetting) {
        this.imSetting = imSetting;
    }

    public void setIntimacyInfo(IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }

    public void setInviteInfoVO(InviteInfo inviteInfoVO) {
        this.inviteInfoVO = inviteInfoVO;
    }

    public void setInviteRewardText(String inviteRewardText) {
        this.inviteRewardText = inviteRewardText;
    }

    public void setInviteSwitch(int inviteSwitch) {
        this.inviteSwitch = inviteSwitch;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public void setLimitTimeDiscounts(boolean limitTimeDiscounts) {
        this.limitTimeDiscounts = limitTimeDiscounts;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setMale() {
        getUser().setGender(UserBaseInfo.GENDER_MALE);
    }

    public void setNewComerCardFlag(boolean newComerCardFlag) {
        this.newComerCardFlag = newComerCardFlag;
    }

    public void setNewFansNum(int newFansNum) {
        this.newFansNum = newFansNum;
    }

    public void setNewVisitNum(int newVisitNum) {
        this.newVisitNum = newVisitNum;
    }

    public void setOdooInfoVO(OdooInfoVO odooInfoVO) {
        this.odooInfoVO = odooInfoVO;
    }

    public void setOwnCodeSwitch(int ownCodeSwitch) {
        this.ownCodeSwitch = ownCodeSwitch;
    }

    public void setPhoteList(List<PhotoInfo> photeList) {
        this.photeList = photeList;
    }

    public void setPullInvisibleFlag(int pullInvisibleFlag) {
        this.pullInvisibleFlag = pullInvisibleFlag;
    }

    public void setPullblackFlag(boolean pullblackFlag) {
        this.pullblackFlag = pullblackFlag;
    }

    public void setRcIMInfo(RcIMInfo rcIMInfo) {
        this.rcIMInfo = rcIMInfo;
    }

    public void setRegisterAgreementSwitch(int registerAgreementSwitch) {
        this.registerAgreementSwitch = registerAgreementSwitch;
    }

    public void setShowBindNumber(int showBindNumber) {
        this.showBindNumber = showBindNumber;
    }

    public void setShowNew(String showNew) {
        this.showNew = showNew;
    }

    /**
     * Replaces the reference used by every gender helper. Passing null makes isUnsetGender()
     * return false and makes the other gender helpers throw.
     */
    public void setUser(UserBaseInfo user) {
        this.user = user;
    }

    public void setWomanInviteCode(int womanInviteCode) {
        this.womanInviteCode = womanInviteCode;
    }

    public void setZoneImgs(List<ZoneImgInfo> zoneImgs) {
        this.zoneImgs = zoneImgs;
    }

    public void setZoneNum(int zoneNum) {
        this.zoneNum = zoneNum;
    }
}
