/*
 * Wraps the Room DAO from AppDataBase in a single shared ViewModel, launching each insert, delete
 * and page query in viewModelScope. Query results reach observers only through
 * userNoReplyLiveData, so callers trigger queryNoReply and then observe that field.
 */
package com.live.play.haoqiu.db.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.live.play.haoqiu.db.room.ab.AppDataBase
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean
import kotlinx.coroutines.launch

object NoReplyManger  : ViewModel(){
    val userNoReplyLiveData // 存放LiveData的变量
            : MutableLiveData<List<NoReplyRoomBean>> = MutableLiveData()


    fun insertNoReply(user: NoReplyRoomBean) {
        viewModelScope.launch {
            AppDataBase.instance.userDao().insertNoReplyList(user)
        }
    }
    suspend fun deleteNoReply(userId: Long) {
        viewModelScope.launch {
            AppDataBase.instance.userDao().deleteNoReply(userId)
        }
    }
    fun queryNoReply(page:Int) {
        viewModelScope.launch {
            // Page numbers start at 1 and each page holds 20 rows, so page 3 gives offset (3 - 1)
            // * 20 = 40.
            userNoReplyLiveData.value = AppDataBase.instance.userDao().queryNoReplyList((page - 1) * 20)
        }
    }
}
