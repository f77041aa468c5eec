package com.example.administrator.kotlindemo.api

import java.io.IOException

/**
 * 错误信息
 *
 * @property code Int 错误码
 * @param string String 错误信息
 */
class Fault(
    string: String,
    cod: Int
) : IOException(string) {
    /**
     * Callers read this to tell local failures (-100) apart from the server's own result code.
     */
    var code: Int = cod

    /**
     * The message is left out here; read it through message.
     */
    override fun toString(): String {
        return "Fault(code=$code)"
    }
}
