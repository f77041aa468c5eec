/*
 * Keeps a table of users seen online, written through INSERT OR REPLACE, and serves them back for
 * one hour of one day, grouped by minute. cursor2List builds the display list: minute groups in
 * descending minute order, each followed by a viewType 0 entry that carries the group's first
 * login time, while real users get viewType 1. Greeting state lives in the greet and greet_time
 * columns, and isExist checks it against midnight of the day this DAO was constructed.
 * deleteThreeDayAgoDatas prunes old logins.
 */
package com.live.play.haoqiu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.live.play.haoqiu.bean.OnlineUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class OnlineUserDao {

    private SQLiteDatabase db;

    /**
     * Midnight of the construction day in milliseconds; it is computed once and stays fixed for
     * the life of this object.
     */
    private long today;

    public OnlineUserDao(SQLiteDatabase db) {
        this.db = db;
        // Today's midnight in milliseconds, the unit of logintime that isExist compares it with.
        Calendar midnight = Calendar.getInstance();
        midnight.set(midnight.get(Calendar.YEAR), midnight.get(Calendar.MONTH), midnight.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        today = midnight.getTimeInMillis();
    }

    /**
     * Groups rows by their minute column in a map sorted from high minute to low, keeping cursor
     * order within each group. Rows with minutes 5, 42, 5 in that order yield the minute-42 user,
     * a marker, the two minute-5 users, then another marker. Closes the cursor on success; on a
     * null or empty cursor it returns null without closing it.
     */
    private List<OnlineUser> cursor2List(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }
        Comparator<Integer> comparator = new Comparator<Integer>() {
            @Override
            public int compare(Integer t0, Integer t1) {
                // Reverses the natural order; for values in the minute range the subtraction
                // cannot overflow.
                return t1 - t0;
            }

        };

        List<OnlineUser> finalList = null;

        NavigableMap<Integer,List<OnlineUser>> map = new TreeMap<>(comparator);
        cursor.moveToFirst();
        for (int index = 0; index < cursor.getCount(); index++) {
            OnlineUser user = new OnlineUser();
            user.setHead(cursor.getString(cursor.getColumnIndex("head")));
            user.setName(cursor.getString(cursor.getColumnIndex("name")));
            user.setGreet(cursor.getInt(cursor.getColumnIndex("greet")));
            user.setLoginTime(cursor.getLong(cursor.getColumnIndex("logintime")));
            user.setLoginType(cursor.getInt(cursor.getColumnIndex("logintype")));
            user.setUid(cursor.getLong(cursor.getColumnIndex("uid")));
            user.setAbout(cursor.getString(cursor.getColumnIndex("about")));
            user.setAge(cursor.getInt(cursor.getColumnIndex("age")));
            user.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            user.setMimute(cursor.getInt(cursor.getColumnIndex("minute")));
            user.setGreetTime(cursor.getLong(cursor.getColumnIndex("greet_time")));
            user.setViewType(1);
            int minute = user.getMimute();
            List<OnlineUser> list = map.get(minute);
            if (list == null){//还没存放
                list = new ArrayList<>();
                list.add(user);
                map.put(user.getMimute(),list);
            }else{
                list = map.get(minute);
                list.add(user);
                map.put(user.getMimute(),list);
            }

            cursor.moveToNext();
        }

        finalList = new ArrayList<>();

        for (Map.Entry<Integer,List<OnlineUser>> entry : map.entrySet()){
            List<OnlineUser> tempList = entry.getValue();
            finalList.addAll(tempList);
            // A marker entry follows each group's users. It gets viewType 0 and the login time of
            // the group's first user, which under the caller's login-time ordering is the earliest
            // in that minute.
            OnlineUser user = new OnlineUser();
            user.setViewType(0);
            user.setLoginTime(tempList.get(0).getLoginTime());
            finalList.add(user);
        }



        cursor.close();
        return finalList;
    }

    /**
     * The cutoff is the current moment minus three days, not a midnight: called at 15:00, it
     * deletes logins earlier than 15:00 three days before.
     */
    public void deleteThreeDayAgoDatas() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR,-3);
        db.execSQL("DELETE FROM online_user where logintime < ?", new Object[]{instance.getTimeInMillis()});
    }

    public List<OnlineUser> getOnlineUserListByHour(int currentDay,int currentHour) {
        // Rows match the hour column and, by their login time, the day currentDay gives as yyyyMMdd
        // (TimeUtils.getToday). Rows are ordered by login time, so each minute group lists earliest
        // logins first.
        Cursor cursor = db.rawQuery("SELECT * FROM online_user where hour = ? and strftime('%Y%m%d', logintime / 1000, 'unixepoch', 'localtime') = ? order by logintime",
                new String[]{currentHour+"", currentDay+""});
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        return cursor2List(cursor);
    }

    /**
     * The hour and minute columns come from getDayOfHour and getMimuteOfHour;
     * getOnlineUserListByHour filters on hour and cursor2List groups on minute. greet_time is not
     * among the written columns.
     */
    public void insertOrReplace(OnlineUser user) {
        db.execSQL("INSERT OR REPLACE INTO online_user (uid,name,head,greet,logintime,logintype,age,about,date_minute,hour,minute) values (?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{user.getUid(), user.getName(), user.getHead(), user.getGreet(), user.getLoginTime(), user.getLoginType(),
                        user.getAge(), user.getAbout(),user.getDateStr(),user.getDayOfHour(),user.getMimuteOfHour()});
    }

    /**
     * True when the uid has a row logged in after today's midnight with a positive greet_time, as
     * set by updateGreetTimeNow.
     */
    public boolean isExist(long id) {
        Cursor cursor = db.rawQuery("SELECT * FROM online_user where uid=? and logintime>? and greet_time>0 limit 1", new String[]{id + "", today + ""});
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }


    /**
     * Sets greet to 1 on every row of this uid, the same statement updateGreetState runs.
     */
    public void updateGreet(long uid) {
        db.execSQL("UPDATE online_user SET greet = 1 WHERE uid=?", new Object[]{uid});
    }



    public void updateGreetState(long customerId) {
        db.execSQL("UPDATE online_user SET greet = 1 where uid= ?", new Object[]{customerId});
    }

    /**
     * Stores the time the caller supplies; isExist treats any positive value as greeted.
     */
    public void updateGreetTimeNow(long uid,long time) {
        db.execSQL("UPDATE online_user SET greet_time = ? where uid=?", new Object[]{time,uid});
    }
}
