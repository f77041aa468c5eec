/*
 * Wraps one private SharedPreferences file behind a process-wide instance, which install must
 * create before getInstance is called. Each put or remove opens an editor through doEdit and
 * commits it at once through doCommit. Once edit() starts a bulk update, writes instead pile up on
 * one editor until commit() writes them together. Doubles are stored as strings because
 * SharedPreferences has no double type.
 */
package com.live.play.haoqiu.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 简单的配置存储工具
 */
class SP private constructor(context: Context) {

    /**
     * Editor shared by doEdit, the writers and doCommit; null when no write is pending.
     */
    private var mEditor: SharedPreferences.Editor? = null
    /**
     * True between edit() and commit(). While it is set, doEdit keeps the existing editor and
     * doCommit does nothing.
     */
    private var mBulkUpdate = false
    private val mPref = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    private fun doCommit() {
        if (!mBulkUpdate) {
            // commit() writes synchronously, and the editor is then dropped so the next single
            // write opens a fresh one.
            mEditor?.let { mEditor?.commit();mEditor = null }
        }
    }

    private fun doEdit() {
        if (!mBulkUpdate && mEditor == null) {
            mEditor = mPref.edit()
        }
    }

    fun clear() {
        doEdit()
        mEditor?.clear()
        doCommit()
    }

    fun clearRedNum() {
        // Removes the three keys with one editor and one commit, or adds them to a pending bulk
        // edit.
        remove("fans_num", "attention_num", "NEXT_APP_VERSION_CODE")
    }

    fun commit() {
        mBulkUpdate = false
        mEditor?.commit()
        mEditor = null
    }

    fun edit() {
        mBulkUpdate = true
        mEditor = mPref.edit()
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mPref.getBoolean(key, defaultValue)
    }

    fun getBoolean(key: String?): Boolean {
        return mPref.getBoolean(key, false)
    }

    fun getDouble(key: String?, defaultValue: Double): Double {
        var d = defaultValue
        try {
            // Parses the stored string back, so "3.5" gives 3.5; a string that doesn't parse
            // leaves defaultValue.
            d = java.lang.Double.valueOf(mPref.getString(key, defaultValue.toString()))
        } catch (e: NumberFormatException) {
        }

        return d
    }

    fun getDouble(key: String?): Double {
        return this.getDouble(key, 0.0)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return mPref.getFloat(key, defaultValue)
    }

    fun getFloat(key: String?): Float {
        return mPref.getFloat(key, 0f)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return mPref.getInt(key, defaultValue)
    }

    fun getInt(key: String?): Int {
        return mPref.getInt(key, 0)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return mPref.getLong(key, defaultValue)
    }

    fun getLong(key: String?): Long {
        return mPref.getLong(key, 0L)
    }

    fun getString(key: String?): String? {
        return mPref.getString(key, null)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mPref.getString(key, defaultValue)
    }

    fun put(key: String?, value: Boolean) {
        doEdit()
        mEditor?.putBoolean(key, value)
        doCommit()
    }

    fun put(key: String?, value: Double) {
        doEdit()
        mEditor?.putString(key, value.toString())
        doCommit()
    }

    fun put(key: String?, value: Float) {
        doEdit()
        mEditor?.putFloat(key, value)
        doCommit()
    }

    fun put(key: String?, value: Int) {
        doEdit()
        mEditor?.putInt(key, value)
        doCommit()
    }

    fun put(key: String?, value: Long) {
        doEdit()
        mEditor?.putLong(key, value)
        doCommit()
    }

    fun put(key: String?, value: String?) {
        doEdit()
        mEditor?.putString(key, value)
        doCommit()
    }

    fun remove(vararg keys: String) {
        doEdit()
        keys.forEach {
            mEditor?.remove(it)
        }
        doCommit()
    }

    companion object {
        private const val SETTINGS_NAME = "QINQIN_CONFIG"

        @Volatile
        private lateinit var sSharedPrefs: SP

        @JvmStatic
        fun getInstance(): SP {
            // Throws UninitializedPropertyAccessException if install has not run yet.
            return sSharedPrefs
        }

        @JvmStatic
        fun install(context: Context) {
            // Only the first install creates the instance; later calls, even with another context,
            // are ignored.
            if (!this::sSharedPrefs.isInitialized)
                sSharedPrefs = SP(context)
        }
    }
}
