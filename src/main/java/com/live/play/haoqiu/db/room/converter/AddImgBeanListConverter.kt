/*
 * Room type converter that stores a list of AddImgBean as one JSON string column through GsonTools
 * and parses that string back into a list.
 */
package com.live.play.haoqiu.db.room.converter

import androidx.room.TypeConverter
import com.live.play.haoqiu.bean.AddImgBean
import com.live.play.haoqiu.utils.GsonTools

class AddImgBeanListConverter {
    @TypeConverter
    fun objectToString(list: List<AddImgBean>?): String? {
        return GsonTools.toJson(list)
    }

    @TypeConverter
    fun stringToObject(value: String?): List<AddImgBean>? {
        return GsonTools.toList(value,AddImgBean::class.java)
    }
}
