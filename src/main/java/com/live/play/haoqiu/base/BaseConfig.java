/*
 * Gathers shared intent extra keys, request codes, agreement page types, permission names and a
 * picture path, plus a channel lookup that reads through LibsManager each time it is called.
 */
package com.live.play.haoqiu.base;

import android.Manifest;

import com.live.play.haoqiu.base.manager.LibsManager;

public final class BaseConfig {

    /**
     * 514 and 0x201 (513) differ by one, so these two request codes never collide.
     */
    public static final int HEAD_PHOTO_CODE = 514;
    public static final int BIRTHDAY_CODE = 0x201;
    public final static String EXTRA_WEB_URL = "url";
    public static final String EXTRA_NEED_LOGIN = "need_login";
    public static final String EXTRA_HAS_PHONE = "has_phone";
    /**
     * Holds 22, the same value as MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT.
     */
    public static final int MESSAGE_EVENT_USER_INFO_EDIT = 22;//编辑资料页面刷新
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_OUTPUT = "output";
    public static final int PRIVACY_USER = 0;
    public static final int PRIVACY_AGREE = 1; //隐私政策
    public static final int WITHDRAW_AGREE = 3;
    public static final int HELPER_CENTER = 2;                    //帮助中心





    public static final String EVENT_TAG_PERFECTACTIVITY = "perfectActivity";


    /**
     * Computed once when the class is first loaded: the pictures path with the load time in
     * milliseconds appended directly, with no separator. Every read in that process returns the
     * same string, and LibsManager's app manager must already be available at first use of this
     * class.
     */
    public static final String IMAGE_PATH = LibsManager.getAppManager().getExternalAppPicturesPath() + System.currentTimeMillis();


    public static final int REQUESTCODE_GALLERY = 0x001;
    public static final int REQUESTCODE_CAMERA = 0x002;

    public static final int PAGE_START = 1;

    public static final String PERMISSION_READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static String getChannel() {
        return LibsManager.getAppManager().getChannel();
    }

    public static final String SP_FILE_NAME = "QINQIN_CONFIG";
}
