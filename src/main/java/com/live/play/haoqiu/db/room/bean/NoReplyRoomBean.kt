package com.live.play.haoqiu.db.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 未回复实体
 */
@Entity(tableName = "user_no_reply")
data class NoReplyRoomBean constructor(@PrimaryKey(autoGenerate = true)var id: Int,
                                       @ColumnInfo(name = "name") val name: String?,
                                       @ColumnInfo(name = "uid") val uid: Long?,
                                       @ColumnInfo(name = "head") val head: String?,
                                       @ColumnInfo(name = "about") val about: String?,
                                       @ColumnInfo(name = "age") val age: Int?,
                                       @ColumnInfo(name = "gender") val gender: Int?,
                                       @ColumnInfo(name = "status") val status: Int?,
                                       @ColumnInfo(name = "time") val createTime: Long?,
                                       @ColumnInfo(name = "message") val msg: String?,
                                       @ColumnInfo(name = "tid") val tid: Long?
)
