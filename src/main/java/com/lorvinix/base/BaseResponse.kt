package com.lorvinix.base

/** A reply of the Retrofit API: its payload, code and message, and whether it counts as success. */
abstract class BaseResponse<T> {
    abstract val responseData: T
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract fun isSuccess(): Boolean
}
