package com.live.play.haoqiu.db;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of users this user has greeted or replied to.
 */
public class ReplyUserIdDao {
    private final Set<String> ids = Collections.synchronizedSet(new HashSet<>());

    public void insertReplyId(String uid) {
        ids.add(uid);
    }

    public boolean existsId(String uid) {
        return ids.contains(uid);
    }
}
