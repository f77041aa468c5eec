/*
 * Builds NoReplyRoomBean rows from several user-shaped beans by copying name, head, about, age,
 * gender, status and uid. Each row also gets the current user's uid from UserCompat, the current
 * time, 0 as its first argument and an empty string in the tenth slot.
 */
package com.live.play.haoqiu.utils

import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.bean.FemaleUser
import com.live.play.haoqiu.bean.UserBaseInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean

/**
 * @Description: room与bean的转换类
 */
object RoomToBeanUtil {

    /**
     * A null bean makes the let yield null, so the trailing !! throws NullPointerException rather
     * than returning a row.
     */
    fun beanListToNoReply(bean: UserBaseInfo?): NoReplyRoomBean {
        return bean?.let {
            return@let NoReplyRoomBean(0, it.name, UserCompat.get().myUid, it.head, it.about, it.age, it.gender, it.status, System.currentTimeMillis(), "",it.uid)
        }!!
    }

    fun beanToNoReply(clazz: FemaleUser): NoReplyRoomBean {
        return NoReplyRoomBean(0, clazz.userSimple.name, UserCompat.get().myUid, clazz.userSimple.head, clazz.userSimple.about, clazz.userSimple.age, clazz.userSimple.gender, clazz.userSimple.status, System.currentTimeMillis(), "",clazz.userSimple.uid)
    }

    fun beanToNoReply(clazz: FemaleUser.UserSimpleModel): NoReplyRoomBean {
        return NoReplyRoomBean(0, clazz.name, UserCompat.get().myUid, clazz.head, clazz.about, clazz.age, clazz.gender, clazz.status, System.currentTimeMillis(), "",clazz.uid)
    }

    fun beanToNoReply(clazz: DynamicBean): NoReplyRoomBean {
        return NoReplyRoomBean(0, clazz.name, UserCompat.get().myUid, clazz.head, clazz.about, clazz.age, clazz.gender, clazz.status, System.currentTimeMillis(), "",clazz.uid)
    }
}
