/*
 * One shared instance holding one ReplyUserIdDao. Callers that go through getInstance therefore
 * share that dao and its lock.
 */
package com.live.play.haoqiu.db;

public class ReplyUserIdManger {
    private static final ReplyUserIdManger INSTANCE = new ReplyUserIdManger();
    private final ReplyUserIdDao replyUserIdDao = new ReplyUserIdDao();

    public static ReplyUserIdManger getInstance() {
        return INSTANCE;
    }

    public ReplyUserIdDao getReplyUserIdDao() {
        return replyUserIdDao;
    }

    public void insertReplyId(String uid) {
        replyUserIdDao.insertReplyId(uid);
    }

    public boolean existsId(String uid) {
        return replyUserIdDao.existsId(uid);
    }
}
