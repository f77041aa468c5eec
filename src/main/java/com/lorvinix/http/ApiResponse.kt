/*
 * Wraps a server reply of code, message and data and exposes them through BaseResponse; only code
 * 0 counts as success.
 */
package com.lorvinix.http

import com.lorvinix.base.BaseResponse

data class ApiResponse<T>(

    var code: Int,
    var msg: String,
    var data: T

) : BaseResponse<T>() {
    override val responseData: T
        get() = data

    override val responseCode: Int
        get() = code

    override val responseMsg: String
        get() = msg

    override fun isSuccess(): Boolean {
        return code == 0
    }

}
