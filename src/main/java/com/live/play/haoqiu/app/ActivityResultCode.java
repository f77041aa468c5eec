/*
 * Defines request and result codes for activity calls as a chain of int constants, each derived
 * from the one before it, so inserting or reordering a line shifts every later value.
 */
package com.live.play.haoqiu.app;

public class ActivityResultCode {

    public static final int ACTIVITY_CHANGE_PASSWORD = 1301;
    public static final int ACTIVITY_COUNT_FORBID = ACTIVITY_CHANGE_PASSWORD + 1;
    /**
     * Adds 2 rather than 1, which leaves 1303 unused: the chain runs 1301, 1302, then 1304, 1305
     * and so on up to 1313 for ACTIVITY_RESULT_READ_PHONE_STATE.
     */
    public static final int ACTIVITY_PERMISSION_MAIN = ACTIVITY_COUNT_FORBID + 2;
    public static final int ACTIVITY_PERMISSION_AUDION = ACTIVITY_PERMISSION_MAIN + 1;
    public static final int ACTIVITY_REAL_NAME = ACTIVITY_PERMISSION_AUDION + 1;
    public static final int ACTIVITY_WITHDRAW_BIND_PHONE = ACTIVITY_REAL_NAME + 1;
    public static final int ACTIVITY_COUNTRY_SELECTED = ACTIVITY_WITHDRAW_BIND_PHONE + 1;
    public static final int ACTIVITY_REQUEST_CROP_IMAGE = ACTIVITY_COUNTRY_SELECTED + 1;
    public static final int ACTIVITY_RESULT_FLAG_CROP_RT = ACTIVITY_REQUEST_CROP_IMAGE + 1;
    public static final int ACTIVITY_RESULT_FLAG_CROP_ERROR = ACTIVITY_RESULT_FLAG_CROP_RT + 1;
    public static final int ACTIVITY_RESULT_EDIT_TEXT = ACTIVITY_RESULT_FLAG_CROP_ERROR + 1;
    public static final int ACTIVITY_RESULT_READ_PHONE_STATE = ACTIVITY_RESULT_EDIT_TEXT + 1;

}
