/*
 * Process-wide singleton for the signed-in user's session state: profile and notification settings
 * kept in memory, IM connection state, picture-in-picture mode with a single change listener, and
 * chat type. Gender, uid, login key and phone are read from UserInfoSharedPreference on each call
 * instead of being cached, so they follow whatever the preferences currently hold. The gift-dialog
 * and bind-phone checks combine preference flags with the gender read.
 */
package com.live.play.haoqiu.component;

import android.text.TextUtils;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;

public class UserCompat {

    /**
     * Only IM_CONNECTED and IM_CONNECT_FAILED are tested; the initial state satisfies neither
     * isIMConnected nor isIMDConnectFailed.
     */
    public static final int IM_NOT_INITIAL = 0;
    public static final int IM_CONNECTED = 1;
    public static final int IM_CONNECT_FAILED = 2;
    private static UserCompat instance;
    private UserDetailInfo userDetailInfo;
    /**
     * Overwritten by isMale on each call, so it holds only the last value read; myUid below works
     * the same way with getMyUid.
     */
    private int gender = -1;
    private String name;
    private String myHeadUrl;
    private long myUid = 0;
    private int doNotDisturb;
    private int informVoice;
    private int informShake;

    private int infoTopMsg;
    /**
     * In-memory only; it is not persisted and resets with the process.
     */
    private boolean pipMode = false;

    private boolean connecting = false;

    private int imConnectState = IM_NOT_INITIAL;

    /**
     * Only one listener is kept: setting a new one replaces the old, and null stops notifications.
     */
    private onPIPModeChangeListener pipModeChangeListener;

    private int chatType = 0;

    public int getInfoTopMsg() {
        return infoTopMsg;
    }

    public void setInfoTopMsg(int infoTopMsg) {
        this.infoTopMsg = infoTopMsg;
    }

    public int getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(int doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public int getInformVoice() {
        return informVoice;
    }

    public void setInformVoice(int informVoice) {
        this.informVoice = informVoice;
    }

    public int getInformShake() {
        return informShake;
    }

    public void setInformShake(int informShake) {
        this.informShake = informShake;
    }

    public UserDetailInfo getUserDetailInfo() {
        return userDetailInfo;
    }

    public void setUserDetailInfo(UserDetailInfo userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
    }

    public static UserCompat get() {
        if (null == instance) {
            instance = new UserCompat();
        }
        return instance;
    }

    public boolean isMale() {
        // Default 1 makes a missing gender count as male, unlike GlobalParams, which sends 0 for a
        // missing gender.
        gender = UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance(), "gender", 1);
        return gender == 1;
    }

    public long getMyUid() {

        // A missing uid yields 0 here, while the GlobalParams header uses -1 for the same case.
        myUid = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0);

        return myUid;
    }

    public String getLoginKey() {
        return UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getContext(), "loginKey", "");
    }

    public boolean hasPhone() {
        String phoneNumber = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "phone", "");
        // A phone value of "0" is treated like an empty one, meaning no phone is bound.
        return !TextUtils.isEmpty(phoneNumber) && !"0".equals(phoneNumber);
    }


    public boolean isPIPMode() {
        return pipMode;
    }

    /**
     * The listener is called synchronously on every set, even when the value does not change.
     */
    public void setPIPMode(boolean pipMode) {
        this.pipMode = pipMode;
        if (pipModeChangeListener != null) {
            pipModeChangeListener.onChange(pipMode);
        }
    }

    public void setOnPIPModeChangeListener(onPIPModeChangeListener listener) {
        pipModeChangeListener = listener;
    }

    public interface onPIPModeChangeListener {
        void onChange(boolean isPipMode);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMyHeadUrl(String myHeadUrl) {
        this.myHeadUrl = myHeadUrl;
    }

    public String getMyHeadUrl() {
         return myHeadUrl;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public void setIMConnectState(int state) {
        this.imConnectState = state;
    }

    public boolean isIMConnected() {
        return imConnectState == IM_CONNECTED;
    }

    public boolean isIMDConnectFailed() {
        return imConnectState == IM_CONNECT_FAILED;
    }

    public void setChatType(int type) {
        this.chatType = type;
    }

    public int getChatType() {
        return chatType;
    }

    public boolean isShowGiftDialog() {
        // Requires both flag 1 and a non-male gender: gender 0 with flag 1 gives true, while a
        // missing gender counts as male and gives false.
        return SpUtilExt.getFemaleTakeGift() == 1 && !isMale();
    }

    /**
     * The argument is ignored; it always stores 0, so isShowGiftDialog returns false afterwards.
     */
    public void setShowGiftDialog(boolean showGiftDialog) {
        SpUtilExt.saveFemaleTakeGift(0);
    }

    public boolean needShowMaleBindPhone() {
        if (!isMale()) {
            return false;
        }
        // Only male users can get true, and only when bindNumberPopUp is 1; a missing key reads as
        // 0 and gives false.
        return UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getContext(), "bindNumberPopUp", 0) == 1;
    }
}
