/*
 * Keeps the set of user ids in one preferences string set. Both methods lock on the instance, so
 * each read-copy-write in insertReplyId cannot interleave with another call on the same object.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.play.haoqiu.app.ErliaoApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of users this user has greeted or talked with, kept across starts.
 */
public class ReplyUserIdDao {
    private static final String PREFS = "reply_user_id";
    private static final String KEY = "ids";

    private SharedPreferences prefs() {
        return ErliaoApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void insertReplyId(String uid) {
        // The set from getStringSet is copied before changing it, because modifying the returned
        // instance is not allowed.
        Set<String> ids = new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
        // add returns false for an id already present, which skips the write.
        if (ids.add(uid)) {
            // apply saves in the background, while the in-memory set is updated at once.
            prefs().edit().putStringSet(KEY, ids).apply();
        }
    }

    public synchronized boolean existsId(String uid) {
        return prefs().getStringSet(KEY, new HashSet<>()).contains(uid);
    }
}
