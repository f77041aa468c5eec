/*
 * Lets Retrofit service methods return Deferred<T>: get accepts only a parameterized Deferred and
 * builds an adapter whose response type is T, and adapt enqueues the Call and completes a
 * CompletableDeferred from Retrofit's callback. Cancelling the Deferred cancels the call as well.
 */
package com.lorvinix.newwork

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets a Retrofit service method return Deferred<T>: the call is enqueued and completes the Deferred. */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so other factories
        // are asked; a bare Deferred without a type argument is refused here too.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) {
            return null
        }
        // For Deferred<User> this is User, the type the converter decodes the body into; a
        // wildcard such as out User resolves to its bound.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Deferred<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any?> {
                val deferred = CompletableDeferred<Any?>()
                // The handler runs on every completion, but only cancellation stops the HTTP call.
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // A non-2xx reply fails with an HttpException holding the response; a 2xx
                        // reply with no body completes with null, hence Any?.
                        if (response.isSuccessful) deferred.complete(response.body())
                        else deferred.completeExceptionally(HttpException(response))
                    }
                })
                return deferred
            }
        }
    }
}
