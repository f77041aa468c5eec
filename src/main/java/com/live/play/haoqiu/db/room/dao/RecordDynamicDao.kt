/*
 * Room DAO that keeps a user's record-dynamic row, replacing on conflict, and reads or deletes it
 * by uid, which defaults to the current user's.
 */
package com.live.play.haoqiu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.room.bean.RecordDynamicRoomBean

@Dao
interface RecordDynamicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordDynamicBean(bean: RecordDynamicRoomBean)

    @Query("delete from 'user_record_dynamic' where uid=:uid")
    fun deleteRecordDynamicBeanByUid(uid: Long = UserCompat.get().myUid)

    /**
     * limit 1 returns at most one row, and null when the user has none.
     */
    @Query("select * from 'user_record_dynamic' where uid=:uid limit 1")
    fun getRecordDynamicBeanByUid(uid: Long = UserCompat.get().myUid): RecordDynamicRoomBean?
}
