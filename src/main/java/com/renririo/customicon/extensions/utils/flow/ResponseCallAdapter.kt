/*
 * Turns a Retrofit call into a cold Flow that enqueues the call when collected, suspends until the
 * callback resumes it, and emits that one value.
 */
package com.renririo.customicon.extensions.utils.flow

import java.lang.reflect.Type

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<T>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<T> = flow {
        val response = suspendCancellableCoroutine<T> { continuation ->
            call.enqueue(FlowCallback(continuation))
            // If the collecting coroutine is cancelled while waiting, the in-flight HTTP call is
            // cancelled too.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }
        emit(response)
    }
}
