package com.live.play.haoqiu.db.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.live.play.haoqiu.bean.AddImgBean
import com.live.play.haoqiu.db.room.converter.AddImgBeanListConverter

/**
 * 动态记录实体
 */
@Entity(tableName = "user_record_dynamic")
@TypeConverters(AddImgBeanListConverter::class)
data class RecordDynamicRoomBean constructor(@PrimaryKey
                                                  @ColumnInfo(name = "uid") val uid: Long,
                                                  @ColumnInfo(name = "content") val content: String?,
                                                  @ColumnInfo(name = "imgbeans") val beans: MutableList<AddImgBean>?)
