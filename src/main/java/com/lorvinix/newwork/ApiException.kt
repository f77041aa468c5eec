package com.lorvinix.newwork

/**
 * 自定义错误数据类
 */
//RequestState.Error 类型
class ApiException(val errorMessage: String, val errorCode: Int) : Throwable()
