/*
 * Room DAO that stores no-reply records per user, pages through them newest first, and deletes
 * them by tid.
 */
package com.live.play.haoqiu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean

@Dao
interface NoReplyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNoReplyList(list: NoReplyRoomBean)

    /**
     * SQLite reads limit a,b as offset then count, so page is a row offset: page 40 with pageSize
     * 20 returns the 41st to 60th newest rows.
     */
    @Query("select * from `user_no_reply` where uid=:uid order by time desc limit :page,:pageSize")
    suspend fun queryNoReplyList(
        page: Int,
        pageSize: Int = 20,
        uid: Long = UserCompat.get().myUid
    ): List<NoReplyRoomBean>?

    @Query("delete  from `user_no_reply` where tid=:tid")
    suspend fun deleteNoReply(
        tid: Long
    ): Int?
}
