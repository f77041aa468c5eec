/*
 * Declares the app's Room database with three entity tables at schema version 3, stored in the
 * file "ui_data" and built once through a lazy companion instance on the application context.
 * Opening an older file runs MIGRATION_1_2 and then MIGRATION_2_3 in order, each adding one table.
 * If no chain of these migrations reaches version 3, fallbackToDestructiveMigration drops and
 * recreates the tables. allowMainThreadQueries lets DAO calls run on the main thread.
 */
package com.live.play.haoqiu.db.room.ab

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.db.room.bean.LocalVisitRoomBean
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean
import com.live.play.haoqiu.db.room.bean.RecordDynamicRoomBean
import com.live.play.haoqiu.db.room.dao.LocalVisitDao
import com.live.play.haoqiu.db.room.dao.NoReplyDao
import com.live.play.haoqiu.db.room.dao.RecordDynamicDao
import kotlin.LazyThreadSafetyMode

@Database(
    entities = [NoReplyRoomBean::class, RecordDynamicRoomBean::class, LocalVisitRoomBean::class],
    version = 3,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun userDao(): NoReplyDao
    abstract fun recordDynamicDao(): RecordDynamicDao
    abstract fun localVisitDao(): LocalVisitDao

    companion object {
        /**
         * 获取单例
         */
        val instance: AppDataBase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                ErliaoApplication.instance,
                AppDataBase::class.java,
                "ui_data"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                .allowMainThreadQueries() //允许在主线程中查询
                .addCallback(object : Callback() {})
                .build()
        }
        /**
         * The columns created here must match the Room schema of RecordDynamicRoomBean, or Room's
         * schema check fails when the database opens.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE user_record_dynamic (uid INTEGER PRIMARY KEY NOT NULL,content TEXT,imgbeans TEXT)")
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE user_local_visit (uid INTEGER PRIMARY KEY NOT NULL,head TEXT,time INTEGER,count INTEGER,content TEXT)")
            }

        }
    }


}
