/*
 * Room DAO for the user_local_visit table that reads one user's row and writes rows, with the uid
 * defaulting to the current user's at each call.
 */
package com.live.play.haoqiu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.room.bean.LocalVisitRoomBean

@Dao
interface LocalVisitDao {
    @Query("select * from `user_local_visit` where uid=:uid ")
    fun getLocalVisitReadRoomBean(uid: Long = UserCompat.get().myUid): LocalVisitRoomBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocalVisit(bean: LocalVisitRoomBean)
}
