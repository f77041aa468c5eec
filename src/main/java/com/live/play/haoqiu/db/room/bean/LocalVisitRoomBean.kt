package com.live.play.haoqiu.db.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 本地浏览记录
 */
@Entity(tableName = "user_local_visit")
data class LocalVisitRoomBean constructor(@PrimaryKey
                                              @ColumnInfo(name = "uid")val uid: Long,
                                              @ColumnInfo(name = "head") val head: String?,
                                              @ColumnInfo(name = "time") val time: Long?,
                                              @ColumnInfo(name = "count")val count: Int? = 0,
                                              @ColumnInfo(name = "content") val content: String?
)
