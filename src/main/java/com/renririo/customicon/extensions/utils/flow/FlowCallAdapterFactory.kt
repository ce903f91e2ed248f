/*
 * Adapts Retrofit calls to Kotlin Flow. The factory inspects a method's return type and picks an
 * adapter. FlowCallback turns one call's outcome into the result or failure of a suspended
 * continuation.
 */
package com.renririo.customicon.extensions.utils.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets ApiService return Flow<T>: a Flow<Response<T>> goes through ResponseCallAdapter, any other
 * Flow<T> through BodyCallAdapter.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so other factories
        // get a chance.
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        // The upper bound unwraps variance, so Flow<out User> yields User. A raw Flow has already
        // failed the require above with an IllegalArgumentException.
        val innerType = getParameterUpperBound(0, returnType)
        if (getRawType(innerType) == Response::class.java) {
            require(innerType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            // For Flow<Response<User>>, the adapter gets User, not Response<User>.
            return ResponseCallAdapter<Any>(getParameterUpperBound(0, innerType))
        }
        return BodyCallAdapter<Any>(innerType)
    }

    companion object {
        @JvmStatic
        fun create() = FlowCallAdapterFactory()
    }
}

/**
 * Resumes the waiting flow with the response body, or with the failure: an HTTP error status, an
 * empty body or a network error.
 */
class FlowCallback<T>(private val continuation: CancellableContinuation<T>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        when {
            !response.isSuccessful -> continuation.resumeWithException(HttpException(response))
            // A successful status with no body, such as a 204, fails here instead of resuming with
            // null.
            body == null -> continuation.resumeWithException(KotlinNullPointerException("Response body is null"))
            else -> continuation.resume(body)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Once the waiting coroutine is cancelled, the failure of the cancelled call is dropped.
        if (!continuation.isCancelled) continuation.resumeWithException(t)
    }
}
