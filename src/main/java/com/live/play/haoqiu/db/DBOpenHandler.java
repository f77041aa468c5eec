/*
 * Creates and migrates the app's SQLite schema: a local messages table, a messages_remote table,
 * an online_user table keyed by a unique uid, a gift table and a reply_Id table. onCreate builds
 * the latest schema in one pass for a new database. onUpgrade brings an older one forward through
 * a chain of version checks. Both paths must end with the same columns, so a schema change needs
 * an edit in onCreate, a new oldVersion block and a higher DB_VERSION.
 */
package com.live.play.haoqiu.db;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class DBOpenHandler extends SQLiteOpenHelper {

	/**
	 * Used only by the two-argument constructor, while the four-argument one takes its version
	 * from the caller.
	 */
	private static final int DB_VERSION = 7;

	public static final String TABLE_NAME_MESSAGES_REMOTE = "messages_remote";
	public static final String TABLE_NAME_MESSAGES = "messages";
	public static final String TABLE_ONLINE_USER = "online_user";

	public DBOpenHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// k_id autoincrements as the primary key, while id, m_id and f_id are plain text columns
		// with no uniqueness rule, so duplicate ids are accepted.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_MESSAGES + "(k_id INTEGER primary key autoincrement,"
				+ "id VARCHAR(50) ," + "m_id VARCHAR(50),"
				+ "f_id VARCHAR(50)," + "jumpUrl VARCHAR(400), " + "body VARCHAR(200), " + "image VARCHAR(200),"
				+ "head VARCHAR(200)," + "level INTEGER," + "gender INTEGER," + "relatioin INTEGER,"
				+ "type INTEGER," + "red_point INTEGER, " + "fromUid  BIGINT,"
				+ "fromUsername VARCHAR(50), " + "toUid  BIGINT ," + "toName  VARCHAR(50) ," + "sendtime BIGINT, " +
				"lon real, lat real," +
				"sound VARCHAR(200),"
				+ "giftIcon VARCHAR(100),"
				+ "giftCharm INTEGER,"
				+ "giftExp INTEGER,"
				+ "gift_url VARCHAR(200), "
				+ "gift_time INTEGER,"
				+ "play_state TINYINTEGER DEFAULT 0,"
				+ "state INTEGER, direction INTEGER, " +
				"sound_time INTEGER,"
				+ "imageLarge VARCHAR(200),"
				+ "imageSmall VARCHAR(200),"
				+ "systemContent VARCHAR(200),"
				+ "systemTitle VARCHAR(200),"
				+ "systemImage VARCHAR(200),"
				+ "systemButton VARCHAR(20),"
				+ "systemTarget INTEGER,"
				+ "systemId VARCHAR(20),"
				+ "systemUrl VARCHAR(200),"
				+ "systemName VARCHAR(20))");
		// This table declares no primary key, but SQLite still gives each row an implicit rowid.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_MESSAGES_REMOTE + "(id VARCHAR(50) ,"
				+ "top TINYINT default 0, " + "m_id VARCHAR(50)," + "f_id VARCHAR(50),"
				+ "body VARCHAR(200)," + "head VARCHAR(200)," + "type INTEGER," + "username VARCHAR(50),"
				+ " uid  BIGINT," + "level INTEGER," + "gender INTEGER," + "relatioin INTEGER," +
				"sendtime BIGINT," + "state INTEGER, "
				+ "direction INTEGER," + "unreadcount INTEGER)");

		// Unlike the two tables above, this statement has no IF NOT EXISTS and relies on onCreate
		// running only for a new database. The UNIQUE uid makes a second insert with the same uid
		// fail.
		String sql = "CREATE TABLE " + TABLE_ONLINE_USER + "(k_id INTEGER primary key autoincrement, " +
				"uid varchar(50) NOT NULL UNIQUE," +
				"head varchar(200)," +
				"name varchar(20)," +
				"greet tinyint," +
				"greet_time varchar(50)," +
				"logintype tinyint," +
				"logintime varchar(50)," +
				"age int, " +
				"about varchar(200)," +
				"date_minute varchar(50), hour Integer, minute Integer)";

		db.execSQL(sql);

		//赠送礼物列表
		String giftSql = "CREATE TABLE gift(id INTEGER primary key autoincrement," +
				"createTime varchar(50),"+"fromUserHead varchar(200), "+"fromUserName varcha(30), "+"giftImage varchar(200), "+"giftName varchar(50),"+
				"toUserHead varchar(200),"+"toUserName varchar(30),"+"topStatus TINYINTEGER)";
		db.execSQL(giftSql);

		String reply_id = "CREATE TABLE reply_Id(id INTEGER primary key autoincrement,"+"user_Id TINYINTEGER)";
		db.execSQL(reply_id);
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The checks are separate ifs, not else-if, so every block newer than the stored version
		// runs in order. For example, oldVersion 4 to 7 runs the blocks for 5, 6 and 7: it creates
		// gift, adds greet_time to online_user, then adds three messages columns and creates
		// reply_Id.
		if (oldVersion < 2) {
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES_REMOTE +
					" ADD COLUMN " + "top" + " " + "TINYINT" + " " + "default 0");
		}
		if (oldVersion < 3) {
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES_REMOTE +
					" ADD COLUMN " + "f_id" + " " + "VARCHAR(50)");
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES +
					" ADD COLUMN " + "f_id" + " " + "VARCHAR(50)");

		}
		if (oldVersion < 4) {
			String sql = "CREATE TABLE " + TABLE_ONLINE_USER + "(k_id INTEGER primary key autoincrement, " +
					"uid varchar(50) NOT NULL UNIQUE," +
					"head varchar(200)," +
					"name varchar(20)," +
					"greet tinyint," +
					"logintype tinyint," +
					"logintime varchar(50)," +
					"age int, " +
					"about varchar(200)," +
					"date_minute varchar(50)," +
					"hour Integer, minute Integer)";
			db.execSQL(sql);
		}
		if (oldVersion < 5) {
			//赠送礼物列表
			String giftSql = "CREATE TABLE gift(id INTEGER primary key autoincrement," +
					"createTime varchar(50),"+"fromUserHead varchar(200), "+"fromUserName varcha(30), "+"giftImage varchar(200), "+"giftName varchar(50),"+
					"toUserHead varchar(200),"+"toUserName varchar(30),"+"topStatus TINYINTEGER)";
			db.execSQL(giftSql);
		}
		if (oldVersion < 6) {
			db.execSQL("ALTER TABLE " + TABLE_ONLINE_USER +
					" ADD COLUMN " + "greet_time" + " " + "varchar(50)");
		}
		// ADD COLUMN with DEFAULT 0 fills existing rows with 0 for play_state, while gift_url and
		// gift_time start as NULL in those rows.
		if (oldVersion < 7) {
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES +
					" ADD COLUMN " + "gift_url"    + " " + "VARCHAR(200)");
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES +
					" ADD COLUMN " + "gift_time"   + " " + "INTEGER");
			db.execSQL("ALTER TABLE " + TABLE_NAME_MESSAGES +
					" ADD COLUMN " + "play_state"   + " " + "TINYINTEGER DEFAULT 0");

			String reply_id = "CREATE TABLE reply_Id(id INTEGER primary key autoincrement,"+"user_Id TINYINTEGER)";
			db.execSQL(reply_id);

		}
	}


	// Downgrades are ignored so that an older build can still open a newer database
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Passes a null CursorFactory, so SQLite's default cursors are used, and the current
	 * DB_VERSION. onCreate or onUpgrade then runs when getReadableDatabase or getWritableDatabase
	 * first opens the database.
	 */
	public DBOpenHandler(Context context, String name) {
		super(context, name, null, DB_VERSION);
	}
}
