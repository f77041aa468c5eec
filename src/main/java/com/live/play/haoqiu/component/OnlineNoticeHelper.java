/*
 * Keeps two caches of OnlineUser records keyed by uid, one of new users and one of online users,
 * each in insertion order. Adding to a map that already holds 1000 entries first evicts its 101
 * oldest entries. The isOnline checks compare a caller's record with the cached one through
 * isExpired, and the list methods copy values out in insertion order. All state lives in one
 * lazily created instance returned by get.
 */
package com.live.play.haoqiu.component;

import com.live.play.haoqiu.bean.OnlineUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnlineNoticeHelper {
    public static final int TYPE_NEW = 0;
    public static final int TYPE_OLD = 1;
    private static OnlineNoticeHelper instance;
    private final Map<Long, OnlineUser> onlineUsers = new LinkedHashMap<>();
    private final Map<Long, OnlineUser> newUsers = new LinkedHashMap<>();

    private OnlineNoticeHelper() {
    }

    /**
     * The loop runs for i = 0 through 100, removing 101 keys from the front; it needs at least 101
     * entries, which holds because it is only called at size 1000, leaving 899 before the new put.
     */
    private void removeOldestNewUsers() {
        Iterator<Long> iterator = newUsers.keySet().iterator();
        for (int i = 0; i <= 100; i++) {
            iterator.next();
            iterator.remove();
        }
    }
    /**
     * Same 101-entry eviction as above, applied to onlineUsers.
     */
    private void removeOldestOnlineUsers() {
        Iterator<Long> iterator = onlineUsers.keySet().iterator();
        for (int i = 0; i <= 100; i++) {
            iterator.next();
            iterator.remove();
        }
    }
    public static OnlineNoticeHelper get() {
        if (instance == null) {
            instance = new OnlineNoticeHelper();
        }
        return instance;
    }
    public void addOnlineNewUser(OnlineUser onlineUser) {
        // Eviction runs even when the uid is already present, and a re-put keeps the key's
        // original position because the LinkedHashMap uses insertion order.
        if(newUsers.size() >= 1000){
            removeOldestNewUsers();
        }
        newUsers.put(onlineUser.getUid(), onlineUser);
    }

    public void addOnlineUser(OnlineUser onlineUser) {
        if(onlineUsers.size() >= 1000){
            removeOldestOnlineUsers();
        }
        onlineUsers.put(onlineUser.getUid(), onlineUser);
    }

    public OnlineUser getNewUserOnlineUser(long uid) {
        if (newUsers.containsKey(uid)) {
            return newUsers.get(uid);
        } else {
            return null;
        }
    }

    public OnlineUser getOnlineUser(long uid) {
        if (onlineUsers.containsKey(uid)) {
            return onlineUsers.get(uid);
        } else {
            return null;
        }
    }

    /**
     * True only when a record with the same uid is cached and the given record does not count as
     * expired against it; a null argument or an unknown uid gives false.
     */
    public boolean isNewUserOnline(OnlineUser onlineUser) {
        if (onlineUser == null) {
            return false;
        }
        if (!newUsers.containsKey(onlineUser.getUid())) {
            return false;
        } else {
            OnlineUser u = this.getNewUserOnlineUser(onlineUser.getUid());
            if (u == null) {
                return false;
            } else {
                // The passed record is the receiver and the cached record the argument, so
                // isExpired decides freshness relative to the stored copy.
                boolean expired = onlineUser.isExpired(u);
                return !expired;
            }
        }
    }

    public boolean isOnline(OnlineUser onlineUser) {
        if (onlineUser == null) {
            return false;
        }
        if (!onlineUsers.containsKey(onlineUser.getUid())) {
            return false;
        } else {
            OnlineUser u = this.getOnlineUser(onlineUser.getUid());
            if (u == null) {
                return false;
            } else {
                boolean expired = onlineUser.isExpired(u);
                return !expired;
            }
        }
    }

    /**
     * Returns a new list, so later map changes do not affect it, but the OnlineUser objects are
     * the cached ones.
     */
    public List<OnlineUser> newUserMap2List(){
        List<OnlineUser> list = new ArrayList<>();
        for (Map.Entry<Long, OnlineUser> longOnlineUserEntry : newUsers.entrySet()) {
            list.add(longOnlineUserEntry.getValue());
        }
        return list;

    }
    public List<OnlineUser> userMap2List() {
        List<OnlineUser> list = new ArrayList<>();
        for (Map.Entry<Long, OnlineUser> onlineUserEntry : onlineUsers.entrySet()) {
            list.add(onlineUserEntry.getValue());
        }
        return list;
    }

    /**
     * Marks greet = 1 only on the record in onlineUsers; newUsers is untouched and an unknown uid
     * is ignored.
     */
    public void updateGreetState(OnlineUser onlineUser) {
        if(onlineUsers.get(onlineUser.getUid())!= null){
            onlineUsers.get(onlineUser.getUid()).setGreet(1);
        }
    }
}
