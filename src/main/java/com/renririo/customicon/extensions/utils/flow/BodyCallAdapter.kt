/*
 * Turns a Retrofit Call into a cold Flow. On collection it enqueues the call, suspends until
 * FlowCallback resumes the continuation, and emits that single value.
 */
package com.renririo.customicon.extensions.utils.flow

import java.lang.reflect.Type
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Invocation

class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
    override fun responseType() = responseType
    override fun adapt(call: Call<T>): Flow<T> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                call.enqueue(FlowCallback(continuation))
                // Cancelling the collecting coroutine cancels the HTTP call too.
                continuation.invokeOnCancellation { call.cancel() }
            }
        )
    }

    /**
     * The message names the interface and method taken from the request's Invocation tag; if the
     * tag is absent, a bare NullPointerException is returned.
     */
    fun Call<T>.createNullPointerError(): NullPointerException {
        val invocation = request().tag(Invocation::class.java) ?: return NullPointerException()
        val callMethod = invocation.method()
        val exceptionMessage = "Response from ${callMethod.declaringClass.name} - ${callMethod.name}"
        return KotlinNullPointerException(exceptionMessage)
    }
}
