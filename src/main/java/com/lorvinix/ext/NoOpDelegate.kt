/*
 * Creates a dynamic proxy of interface T whose every method call does nothing and returns Unit.
 */
package com.lorvinix.ext

import java.lang.reflect.Proxy

/**
 * 所有方法均为空实现的接口代理
 */
@Suppress("BlockingMethodInNonBlockingContext")
inline fun <reified T> noOpDelegate(): T {
    val clazz = T::class.java
    return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), { _, _, _ ->
        Unit
    }) as T
}
