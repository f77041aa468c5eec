/*
 * Turns messages_remote rows into MessageInfo objects gathered in one Msg. Both public reads share
 * one query routine that differs only in its selection, and the rows always come back ordered by
 * sendtime descending.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.live.play.haoqiu.bean.Msg;
import com.live.play.haoqiu.bean.MessageInfo;

/**
 * Reads the conversation rows kept in the messages_remote table, newest first.
 */
public class RemoteMessageDao {
    private final SQLiteDatabase db;

    public RemoteMessageDao(SQLiteDatabase db, Context context) {
        this.db = db;
    }

    /** Every stored conversation row. */
    public Msg getMessages() {
        return query(null, null);
    }

    /** The rows of users that replied to userId (rows with a receiving direction). */
    public Msg getReplyMessages(long userId) {
        // userId is passed as a bound argument rather than joined into the SQL text. direction is
        // fixed at 1 in the selection itself.
        return query("m_id = ? AND direction = 1", new String[]{String.valueOf(userId)});
    }

    private Msg query(String selection, String[] args) {
        Msg msg = new Msg();
        // A null column list selects every column. try-with-resources closes the cursor even when
        // a column lookup throws.
        try (Cursor c = db.query(DBOpenHandler.TABLE_NAME_MESSAGES_REMOTE, null, selection, args, null, null, "sendtime DESC")) {
            while (c.moveToNext()) {
                MessageInfo info = new MessageInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
                // one absent column aborts the whole read.
                info.setId(c.getString(c.getColumnIndexOrThrow("id")));
                info.setM_id(c.getString(c.getColumnIndexOrThrow("m_id")));
                info.setF_id(c.getString(c.getColumnIndexOrThrow("f_id")));
                info.setBody(c.getString(c.getColumnIndexOrThrow("body")));
                info.setHead(c.getString(c.getColumnIndexOrThrow("head")));
                info.setMsgType(c.getInt(c.getColumnIndexOrThrow("type")));
                info.setFromUsername(c.getString(c.getColumnIndexOrThrow("username")));
                info.setFromUid(c.getLong(c.getColumnIndexOrThrow("uid")));
                info.setLevel(c.getInt(c.getColumnIndexOrThrow("level")));
                info.setGender(c.getInt(c.getColumnIndexOrThrow("gender")));
                // The column name is "relatioin" as stored in the table.
                info.setRelation(c.getInt(c.getColumnIndexOrThrow("relatioin")));
                info.setSendTime(c.getLong(c.getColumnIndexOrThrow("sendtime")));
                info.setState(c.getInt(c.getColumnIndexOrThrow("state")));
                info.setDirection(c.getInt(c.getColumnIndexOrThrow("direction")));
                msg.messages.add(info);
            }
        }
        // When no rows match, the Msg is returned with nothing added.
        return msg;
    }
}
