/*
 * Top-level helpers that save, read and clear small app settings in the SP singleton, each save
 * and read pair sharing one string key; readers return a default when nothing is saved. JvmName
 * exposes them to Java as static methods of SpUtilExt.
 */
@file:JvmName("SpUtilExt")

package com.live.play.haoqiu.ext

import com.live.play.haoqiu.utils.SP

fun saveCurrentTime(today: Int) {
    SP.getInstance().put("CURRENT_TIME", today)
}

/**
 * Returns -1 until saveCurrentTime has run, so callers can tell an unset value from a saved one.
 */
fun getCurrentTime(): Int {
    return SP.getInstance().getInt("CURRENT_TIME", -1)
}

fun saveShowFemaleMatchTips(show: Boolean) {
    SP.getInstance().put("FEMALE_MATCH_TIPS", show)
}

/**
 * Defaults to true, so the tips show until saveShowFemaleMatchTips(false) is called.
 */
fun shouldShowFemaleMatchTips(): Boolean {
    return SP.getInstance().getBoolean("FEMALE_MATCH_TIPS", true)
}

fun saveDailyToastDay(day: Int) {
    SP.getInstance().put("DAILY_TOAST_DAY", day)
}

fun getDailyToastDay(): Int {
    return SP.getInstance().getInt("DAILY_TOAST_DAY", -1)
}

fun saveDailyTaskDay(day: Int) {
    SP.getInstance().put("DAILY_TASK_DAY", day)
}

fun getDailyTaskDay(): Int {
    return SP.getInstance().getInt("DAILY_TASK_DAY", -1)
}

fun saveFriendApplyNum(num: Int) {
    SP.getInstance().put("addFriendUnread", num)
}

fun getFriendApplyNum(): Int {
    return SP.getInstance().getInt("addFriendUnread")
}

/**
 * Clears by writing 0 rather than removing the key, so getFriendApplyNum then returns 0.
 */
fun clearFriendApplyNum() {
    saveFriendApplyNum(0)
}

fun saveGiveLikeNum(json: String) {
    SP.getInstance().put("dynamic_give_like_num", json)
}

fun getGiveLikeNUM(): String? {
    return SP.getInstance().getString("dynamic_give_like_num")
}

/**
 * Removes the key, so getGiveLikeNUM then returns whatever SP gives for a missing string.
 */
fun clearGiveLike() {
    SP.getInstance().remove("dynamic_give_like_num")
}

fun saveVisitUnread(num: Int) {
    SP.getInstance().put("visitUnread", num)
}

fun getVisitUnread(): Int {
    return SP.getInstance().getInt("visitUnread")
}

/**
 * Like clearFriendApplyNum, resets to 0 instead of removing the key.
 */
fun clearVisitUnread() {
    saveVisitUnread(0)
}

fun saveWhoSeeMe(whoSeeMe: Int) {
    SP.getInstance().put("who_see_me", whoSeeMe)
}

fun getWhoSeeMe(): Int {
    return SP.getInstance().getInt("who_see_me", 0)
}

fun saveDoNotShowWarningDialog(doNotShow: Boolean) {
    SP.getInstance().put("DO_NOT_SHOW_WARNING_DIALOG", doNotShow)
}

/**
 * Defaults to false, so the warning dialog shows until saveDoNotShowWarningDialog(true) is stored.
 */
fun getDoNotShowWarningDialog(): Boolean {
    return SP.getInstance().getBoolean("DO_NOT_SHOW_WARNING_DIALOG", false)
}

fun saveFirstInstall(first: Boolean) {
    SP.getInstance().put("FIRST_INSTALL", first)
}

/**
 * True until saveFirstInstall(false) is stored, so a fresh install reads as first.
 */
fun firstInstall(): Boolean {
    return SP.getInstance().getBoolean("FIRST_INSTALL", true)
}

fun saveFirstRequestPermission(permission: Boolean) {
    SP.getInstance().put("APP_FIRST_REQUEST_REQUIRE_PERMISSION", permission)
}

/**
 * Defaults to false, unlike firstInstall, which defaults to true.
 */
fun firstRequestPermission(): Boolean {
    return SP.getInstance().getBoolean("APP_FIRST_REQUEST_REQUIRE_PERMISSION", false)
}

fun saveAnchorData(anchorDataString: String) {
    SP.getInstance().put("ANCHOR_DATA", anchorDataString)
}

/**
 * Returns an empty string, not SP's own default, when no anchor data is saved.
 */
fun getAnchorData(): String? {
    return SP.getInstance().getString("ANCHOR_DATA", "")
}

fun saveFocusOnNum(json: String) {
    SP.getInstance().put("dynamic_focus_num", json)
}

fun getFocusOnNUM(): String? {
    // Same empty-string default as getAnchorData.
    return SP.getInstance().getString("dynamic_focus_num", "")
}

fun clearFocusOn() {
    SP.getInstance().remove("dynamic_focus_num")
}

fun saveCommonOAID(oaid: String?) {
    SP.getInstance().put("sp_common_oaid", oaid)
}

fun getCommonOAID(): String? {
    return SP.getInstance().getString("sp_common_oaid")
}

fun saveFirstWish(first : Boolean) {
    SP.getInstance().put("sp_key_first_wish", first)
}

fun saveAgreePrivacy(agree: Boolean) {
    SP.getInstance().put("HAS_AGREE_PRIVACY", agree)
}

fun hasAgreePrivacy(): Boolean {
    return SP.getInstance().getBoolean("HAS_AGREE_PRIVACY", false)
}

fun saveConfigBeanStr(json: String) {
    SP.getInstance().put("system_config", json)
}

fun getConfigBeanStr(): String? {
    return SP.getInstance().getString("system_config")
}

fun clearConfigBeanStr() {
    SP.getInstance().remove("system_config")
}

/**
 * 0 when no gift id is saved; clearFemaleTakeGift also writes 0, so both cases read alike.
 */
fun getFemaleTakeGift(): Int {
    return SP.getInstance().getInt("FEMALE_TAKE_GIFT", 0)
}


fun saveFemaleTakeGift(giftId: Int) {
    SP.getInstance().put("FEMALE_TAKE_GIFT", giftId)
}

fun clearFemaleTakeGift() {
    saveFemaleTakeGift(0)
}

fun saveNextAppVersionCode(versionCode: Int) {
    SP.getInstance().put("NEXT_APP_VERSION_CODE", versionCode)
}

/**
 * 0 when no version code has been saved.
 */
fun getNextAppVersionCode(): Int {
    return SP.getInstance().getInt("NEXT_APP_VERSION_CODE", 0)
}
