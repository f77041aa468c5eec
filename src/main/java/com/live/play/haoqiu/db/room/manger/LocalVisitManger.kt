/*
 * Copies local-visit data between LocalVisitBean and the Room LocalVisitRoomBean, reading the
 * current user's row or writing a new one through localVisitDao on the calling thread.
 */
package com.live.play.haoqiu.db.room.manger

import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.LocalVisitBean
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.db.room.ab.AppDataBase
import com.live.play.haoqiu.db.room.bean.LocalVisitRoomBean

class LocalVisitManger {

    companion object {
        fun getLocalBean(): LocalVisitBean? {
            val dao = AppDataBase.instance.localVisitDao()
            val bean = dao.getLocalVisitReadRoomBean()
            return bean?.run {
                LocalVisitBean().apply {
                    // count!! throws NullPointerException when the stored count is null; the
                    // stored content column fills text.
                    count = bean.count!!
                    head = bean.head
                    text = bean.content
                    uid = bean.uid
                }
            }
        }

        fun insert(bean: LocalVisitBean) {
            // Arguments go in uid, head, time, count, text order; uid comes from the saved user
            // info under the key uid, falling back to 0 when none is saved.
            val b = LocalVisitRoomBean(
                UserInfoSharedPreference.getUserInfoLong(
                    ErliaoApplication.getInstance(),
                    "uid",
                    0
                ), bean.head, bean.time, bean.count, bean.text
            )

            AppDataBase.instance.localVisitDao().insertLocalVisit(b)
        }
    }
}
