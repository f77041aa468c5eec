/*
 * Builds request payloads for the launch endpoints and hands each Retrofit call to the inherited
 * two-argument retrofit. That method executes the call on the IO dispatcher and passes the
 * accepted body to the success callback on the main thread; failures show as toasts through
 * onError. JSON bodies are fastjson objects that combine stored login values with the call's
 * arguments and are wrapped by toRequestBody. Every request runs in the one helper scope, which
 * clear cancels.
 */
package com.drasalio.greentea.http.launch

import com.alibaba.fastjson.JSONObject
import com.drasalio.greentea.http.launch.service.LaunchAppService
import com.example.administrator.kotlindemo.api.LaunchHelper
import com.example.administrator.kotlindemo.api.RetrofitUtil
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.BaseResult
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.retorfit.FansListBean
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class EduNetworkDataSourceImpl : LaunchHelper() {


    /**
     * Built once for each instance, when the instance is created, and shared by every request
     * method below.
     */
    val appService = RetrofitUtil.instances.getService(LaunchAppService::class.java)
    private fun toRequestBody(jsonObject: JSONObject): RequestBody {
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
    }


    /**
     * Cancels the inherited MainScope. Requests still running in it are cancelled too, and the
     * scope stays cancelled, so later calls on this instance launch into a cancelled scope.
     */
    fun clear() {
        this.cancel()
    }


    /**
     * json raw
     * 粉丝列表
     */
    fun fansList(page: Int, success: ((FansListBean) -> Unit)) {
        val json = JSONObject()
        // Values are read from preferences on each call. If nothing is stored, uid falls back to
        // 0.
        json["uid"] = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0)
        json["loginKey"] = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", "")
        json["tid"] = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0)
        json["page"] = page
        retrofit(appService.fansList(toRequestBody(json)), success)
    }

    /**
     * get 查询余额
     */
    fun getBalance(userId: String, success: ((String) -> Unit)) {
        retrofit(appService.getBalance(userId), success)
    }



    /**
     * json raw
     */
    fun valueV2(value: Double, success: ((BaseResult) -> Unit)) {
        val json = JSONObject()
        json["anchorId"] = ""
        json["value"] = value
        retrofit(appService.valueV2(toRequestBody(json)), success)
    }

}
