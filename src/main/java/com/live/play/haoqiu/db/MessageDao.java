/*
 * Reads and writes chat and notice rows in the messages table of a database handle supplied by the
 * caller. insertMessage builds rows from MessageInfo fields, and cursorToMessage turns rows back
 * into MessageInfo objects for the paged and per-user queries. A conversation is selected by a uid
 * matching either fromUid or toUid, and several deletes and pages limit rows to a fixed set of
 * type codes. Gift rows get a play_state flag of 0 on insert, which is set to 1 once
 * getAllUnplayGift has returned them or resetGiftPlayState runs. An optional listener is told of
 * each insert.
 */
package com.live.play.haoqiu.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.live.play.haoqiu.bean.GiftEntity;
import com.live.play.haoqiu.bean.MessageInfo;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息表的持久化
 */

public class MessageDao {

    /**
     * Callback set through setOnMessageListener; insertMessage calls it with each message before
     * writing the row.
     */
    public interface onMessageListener {
        void onMessageInsert(MessageInfo info);
    }

    private SQLiteDatabase db;

    private onMessageListener listener;


    public MessageDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Deletes the conversation with one uid: rows where that uid is sender or receiver and the
     * type is one of the five listed codes, so other types involving the uid stay. Returns the
     * number of rows deleted, or -1 if the delete throws.
     */
    public int DeleteMessageByUid(long clickedUid) {
        // The first two entries fill the two uid placeholders and the remaining five fill the type
        // list, so the array order must follow the placeholder order in the clause.
        String[] uid = {clickedUid + "", clickedUid + "", "8001", "3005", "8002", "3012", "8003"};
        long result = 0;
        try {
            result = db.delete("messages", "(fromUid=? or toUid=?) and  type in(?,?,?,?,?)", uid);
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
            return -1;
        }
        return (int) result;
    }

    /**
     * Deletes every row of type 3003 whatever its users; returns the deleted count or -1 on an
     * exception.
     */
    public int DeleteSecretaryMessage() {
        String[] arr = {"3003"};

        long result = 0;
        try {
            result = db.delete("messages", "type =?", arr);
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
            return -1;
        }
        return (int) result;
    }

    /**
     * Works like DeleteSecretaryMessage, but for type 3002.
     */
    public int DeleteSystemMessage() {
        String[] arr = {"3002"};

        long result = 0;
        try {
            result = db.delete("messages", "type =?", arr);
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
            return -1;
        }
        return (int) result;
    }

    /**
     * Sets state on every row with the given m_id; an error is printed and is not reported back to
     * the caller.
     */
    public void UpdateMessageState(int state, String m_id) {
        try {
            db.execSQL("update messages set state=? where m_id=?", new Object[]{state + "", m_id});
        } catch (Exception e) {
            e.printStackTrace();
            String message = "UpdateMessageState: " + e.toString();
        }
    }

    /**
     * Maps each row of the cursor to a MessageInfo in cursor order, starting from the first row
     * whatever the cursor's current position. An empty cursor gives an empty list. The cursor is
     * not closed here; the callers close it in their finally blocks.
     */
    public List<MessageInfo> cursorToMessage(Cursor cursor) {
        int size = cursor.getCount();
        List<MessageInfo> list = new ArrayList<>();
        cursor.moveToFirst();
        for (int index = 0; index < size; index++) {
            MessageInfo message = new MessageInfo();

            message.setId(cursor.getString(cursor.getColumnIndex("id")));
            message.setF_id(cursor.getString(cursor.getColumnIndex("f_id")));
            message.setM_id(cursor.getString(cursor.getColumnIndex("m_id")));

            message.setBody(cursor.getString(cursor.getColumnIndex("body")));
            message.setDirection(cursor.getInt(cursor.getColumnIndex("direction")));
            message.setFromUsername(cursor.getString(cursor.getColumnIndex("fromUsername")));
            message.setFromUid((long) (cursor.getLong(cursor.getColumnIndex("fromUid"))));
            message.setMsgType((int) (cursor.getInt(cursor.getColumnIndex("type"))));
            message.setSendTime((long) (cursor.getLong(cursor.getColumnIndex("sendtime"))));
            message.setToUid((long) (cursor.getLong(cursor.getColumnIndex("toUid"))));
            message.setHead(cursor.getString(cursor.getColumnIndex("head")));
            message.setState(cursor.getInt(cursor.getColumnIndex("state")));
            message.setRedPoint(cursor.getInt(cursor.getColumnIndex("red_point")));
            message.setSystemContent(cursor.getString(cursor.getColumnIndex("systemContent")));
            message.setSystemUrl(cursor.getString(cursor.getColumnIndex("systemUrl")));
            message.setSystemButton(cursor.getString(cursor.getColumnIndex("systemButton")));
            message.setSystemId(cursor.getString(cursor.getColumnIndex("systemId")));
            message.setSystemName(cursor.getString(cursor.getColumnIndex("systemName")));
            message.setSystemTarget(cursor.getInt(cursor.getColumnIndex("systemTarget")));
            message.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
            message.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
            message.setJumpUrl(cursor.getString(cursor.getColumnIndex("jumpUrl")));
            message.setSystemTitle(cursor.getString(cursor.getColumnIndex("systemTitle")));
            message.setSystemImg(cursor.getString(cursor.getColumnIndex("systemImage")));

            message.setGiftIcon(cursor.getString(cursor.getColumnIndex("giftIcon")));
            message.setGiftCharm(cursor.getInt(cursor.getColumnIndex("giftCharm")));
            message.setGiftExp(cursor.getInt(cursor.getColumnIndex("giftExp")));
            // imageLarge and the voice columns below are written by insertMessage only for types
            // 8002 and 8003 respectively, but they are read for every row.
            message.setImageLarge(cursor.getString(cursor.getColumnIndex("imageLarge")));

            message.setVoiceTime(cursor.getInt(cursor.getColumnIndex("sound_time")));
            message.setVoiceUrl(cursor.getString(cursor.getColumnIndex("sound")));

            list.add(message);
            cursor.moveToNext();
        }
        return list;

    }

    /**
     * Removes all rows with this m_id; unlike the bulk deletes it returns nothing and lets
     * exceptions propagate.
     */
    public void deleteOneMessage(String m_id) {
        db.delete("messages", "m_id=? ", new String[]{m_id});
    }

    public void deleteOneMessageByFid(String f_id) {
        db.delete("messages", "f_id=? ", new String[]{f_id});
    }

    public void deleteOneMessageById(String id) {
        db.delete("messages", "id=? ", new String[]{id});
    }

    /**
     * Returns the gifts from one sender whose gift_time is positive and whose play_state is still
     * 0, and marks each one played while reading it, so a second call returns only gifts inserted
     * since. Returns null when nothing matches or any step throws, never an empty list.
     */
    public List<GiftEntity> getAllUnplayGift(long fromUid) {
        List<GiftEntity> list = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM messages WHERE fromUid = ? AND gift_time > 0 AND play_state=0", new String[]{fromUid + ""});
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            list = new ArrayList<>();
            cursor.moveToFirst();
            for (int index = 0; index < cursor.getCount(); index++) {
                String giftUrl = cursor.getString(cursor.getColumnIndex("gift_url"));
                int giftTime = cursor.getInt(cursor.getColumnIndex("gift_time"));
                String msgId = cursor.getString(cursor.getColumnIndex("m_id"));
                updateGiftPlayState(msgId);
                GiftEntity entity = new GiftEntity();
                entity.setGifTime(giftTime);
                entity.setGifUrl(giftUrl);
                list.add(entity);
                cursor.moveToNext();

            }
            return list;
        } catch (Exception e) {

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns up to 20 messages of the conversation with clickedUid, limited to the five
     * conversation types, in ascending k_id order. The page argument is used directly as a row
     * offset counted from the newest message: with 0 the inner query takes the 20 highest k_id
     * values, with 20 the next 20 older ones, and the outer query reverses them so the oldest of
     * the batch comes first. Returns an empty list when nothing matches or the query throws.
     */
    public List<MessageInfo> getMessagePageByUid(long clickedUid, int page) {
        int offset = page;
        int limit = 20;
        Cursor cur = null;
        List list = new ArrayList<MessageInfo>();

        // limit and offset are concatenated into the SQL while types and uids are bound; the seven
        // bound values must stay in the order of the five type placeholders, then the two uid
        // placeholders.
        String sql = " select * from (select  * from (select * from messages where  type in(?,?,?,?,?) ) where fromUid=? or toUid=? order by k_id DESC LIMIT " + limit + " Offset " + offset + ") order by k_id";

        try {

            cur = db.rawQuery(sql, new String[]{"8001", "8002",
                    "3005", "8003", "3012",
                    clickedUid + "", clickedUid + ""});
            if (cur == null || cur.getCount() == 0) return list;
            list = cursorToMessage(cur);
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
        } finally {
            if (cur != null)
                cur.close();
        }
        return list;
    }

    /**
     * 拉取好用户的消息
     *
     * @param userId
     * @param limit
     */
    public List<MessageInfo> getMessagesByUid(long userId, int limit) {
        // Rows come newest first by sendtime with no type filter, and the limit is bound as a
        // string. Returns null rather than an empty list when nothing matches; query errors are
        // not caught.
        Cursor cur = db.rawQuery("SELECT * FROM messages WHERE fromUid=? or toUid=? ORDER BY sendtime DESC LIMIT ?",
                new String[]{String.valueOf(userId), String.valueOf(userId), String.valueOf(limit)});
        try {
            if (cur == null || cur.getCount() == 0) return null;
            return cursorToMessage(cur);
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    /**
     * 分页拉取系统消息和小秘书消息
     *
     * @param offset
     * @param type
     * @return List<MessageInfo>
     */
    public List<MessageInfo> getSystemSecretaryMessagePageByUid(int offset, int type) {
        Cursor cur = null;
        int limit = 20;

        List list = new ArrayList<MessageInfo>();

        // Uses the same paging as getMessagePageByUid, but over every row of one type with no user
        // filter: offset counts rows back from the newest k_id, and the batch of at most 20 is
        // returned oldest first. An empty list is returned when nothing matches or on an error.
        String sql = " select * from (select  * from messages  where type=? order by k_id DESC LIMIT " + limit + " Offset " + offset + ") order by k_id";

        try {

            cur = db.rawQuery(sql, new String[]{type + ""});
            if (cur == null || cur.getCount() == 0) return list;
            list = cursorToMessage(cur);
        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
        } finally {
            if (cur != null)
                cur.close();
        }
        return list;
    }

    /**
     * True when any row has userId as sender or receiver, whatever its type.
     */
    public boolean hasConversation(long userId) {
        boolean result = false;
        Cursor cur = db.rawQuery("SELECT id from messages WHERE fromUid = ? or toUid = ?",
                new String[]{String.valueOf(userId), String.valueOf(userId)});
        if (cur != null) {
            if (cur.getCount() > 0) {
                result = true;
            }
            cur.close();
        }
        return result;
    }

    /**
     * Builds a row from the message and inserts it, returning the new row id, or -1 when the
     * delete or the insert throws. A null id is stored as an empty string. Synchronized on this
     * DAO, so two inserts through the same instance cannot interleave their delete-then-insert
     * steps.
     */
    public synchronized long insertMessage(MessageInfo info) {
        ContentValues value = new ContentValues();
        value.put("id", info.getId() == null ? "" : info.getId());
        value.put("body", info.getBody());
        value.put("f_id", info.getF_id());
        value.put("direction", info.getDirection());
        value.put("fromUid", info.getFromUid());
        value.put("fromUsername", info.getFromUsername());
        value.put("type", info.getMsgType());
        value.put("sendtime", info.getSendTime());
        value.put("toUid", info.getToUid());
        value.put("head", info.getHead());
        value.put("state", info.getState());
        value.put("m_id", info.getM_id());
        value.put("systemContent", info.getSystemContent());
        value.put("systemUrl", info.getSystemUrl());
        value.put("systemButton", info.getSystemButton());
        value.put("systemTarget", info.getSystemTarget());
        value.put("systemId", info.getSystemId());
        value.put("gender", info.getGender());
        value.put("systemName", info.getSystemName());
        value.put("level", info.getLevel());
        value.put("red_point", info.getRedPoint());
        value.put("systemTitle", info.getSystemTitle());
        value.put("systemImage", info.getSystemImg());
        value.put("jumpUrl", info.getJumpUrl());

        value.put("giftIcon", info.getGiftIcon());
        value.put("giftCharm", info.getGiftCharm());
        value.put("giftExp", info.getGiftExp());
        value.put("gift_time", info.getGiftTime());


        // The listener hears about the message before the row is written, so it is called even
        // when the insert then fails and -1 is returned.
        if (listener != null) {
            listener.onMessageInsert(info);
        }

        // play_state is set to 0 only for messages with a gift URL, which is what lets
        // getAllUnplayGift find them as unplayed.
        if (!TextUtils.isEmpty(info.getGiftUrl())) {
            value.put("gift_url", info.getGiftUrl());
            value.put("play_state", 0);
        }

        if (info.getMsgType() == 8002) {
            value.put("imageLarge", info.getImageLarge());
            value.put("imageSmall", info.getImageSmall());
        }
        if (info.getMsgType() == 8003) {
            value.put("sound_time", info.getVoiceTime());
            value.put("sound", info.getVoiceUrl());
        }
        long result = 0L;
        try {
            // For direction 0 with a non-null id, earlier rows with the same id are deleted first,
            // so receiving the same message again leaves one row instead of a duplicate.
            if (info.getDirection() == 0 && info.getId() != null) {
                deleteOneMessageById(info.getId());
            }
            result = db.insert("messages", null, value);
        } catch (Exception ex) {
            System.out.println(CommTool.getErrorStack(ex, -1));
            return -1L;
        }

        return result;
    }

    /**
     * True when at least one row has this id; a blank id returns false without querying, and a
     * query error also yields false.
     */
    public boolean isExistMessage(String id) {
        if (StringUtils.isBlank(id)) return false;
        Cursor cur = null;
        try {
            cur = db.rawQuery("select  * from messages  where id=? ", new String[]{id});
            if (cur == null || cur.getCount() == 0) return false;//没查到就是从来没有存过
            return true;

        } catch (Exception e) {
            System.out.println(CommTool.getErrorStack(e, -1));
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }

    /**
     * Marks every message from this sender as played in one statement, unlike updateGiftPlayState,
     * which marks a single m_id. Exceptions propagate.
     */
    public void resetGiftPlayState(long fromuid) {
        SQLiteDatabase db = this.db;
        db.execSQL("UPDATE messages SET play_state = 1 where fromUid=?",
                new String[]{fromuid + ""});
    }

    public void setOnMessageListener(onMessageListener listener) {
        this.listener = listener;
    }

    /**
     * getAllUnplayGift calls this for each gift it returns.
     */
    public void updateGiftPlayState(String m_id) {
        String[] value = {m_id + ""};
        SQLiteDatabase db = this.db;
        db.execSQL("UPDATE messages SET play_state = 1 WHERE m_id = ? ", value);
    }

    /**
     * Clears red_point to 0 for the message with this m_id; failures are silently ignored.
     */
    public void updateMessageCallRedState(String m_id) {
        try {
            db.execSQL("update messages set red_point=? where m_id=?", new Object[]{0 + "", m_id});
        } catch (Exception e) {

        }
    }
}
