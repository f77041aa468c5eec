/*
 * Maps a user's detail record to one of six account states and reports it through the registered
 * listener. setListener must be called first. judgeUserStateByUserDetail then tests the conditions
 * in a fixed order and calls the listener method of the first one that matches.
 */
package com.live.play.haoqiu.helper;

import android.text.TextUtils;

import com.live.play.haoqiu.bean.UserDetailInfo;

public class ActivityJumpHelper {

    private UserStateListener userStateListener;

    /**
     * Branch order decides the result. Gender 0 wins over everything else. A female (gender 2)
     * with authenticate 0 and number "0" gets noAuthNoPhoneFemale, not noAuthFemale. The user must
     * be present, and for any non-zero gender the anchor must be present too.
     */
    public void judgeUserStateByUserDetail(UserDetailInfo userDetailInfo){

        // With no listener set, the call does nothing and no field of userDetailInfo is read.
        if (userStateListener == null){
            return;
        }

        boolean isFemale = userDetailInfo.getUser().getGender() == 2 ? true :false;
        String mobiles = userDetailInfo.getUser().getNumber();

        if (userDetailInfo.getUser().getGender() == 0){
            //未选择性别
            userStateListener.noGender();
        }else if (userDetailInfo.getAnchor().getAuthenticate() == 0 &&
                isFemale && (TextUtils.isEmpty(mobiles) || "0".equals(mobiles))){
            //女生未认证
            //女生未绑定手机号
            userStateListener.noAuthNoPhoneFemale();
        }else if(userDetailInfo.getAnchor().getAuthenticate() == 0 &&
                isFemale){
            //女生未认证
            userStateListener.noAuthFemale();
        }else if (userDetailInfo.isAuchorAudit() && userDetailInfo.getAnchor().getAuthenticate() == 1 &&
                isFemale && userDetailInfo.getHaveHead() == 0){
            //已通过认证但无头像
            userStateListener.authFemaleButNoAvatar();
        }else if (userDetailInfo.isAuchorAudit()){
            //审核中的账号
            userStateListener.auditAccount();
        }else{
            //正常用户
            userStateListener.normalUser();
        }

    }

    public void setListener(UserStateListener userStateListener) {
        this.userStateListener = userStateListener;
    }

    public interface UserStateListener{
        // 无性别
        void noGender();
        //没认证的女生
        void noAuthFemale();
        //没认证没绑定手机号的女生
        void noAuthNoPhoneFemale();
        //已认证无头像女生
        void authFemaleButNoAvatar();
        //审核中的账号
        void auditAccount();
        //正常用户
        void normalUser();
    }

}
