/*
 * Drives a MutableStateLiveData from a flow: loading first, each value as success, an upstream
 * failure as an error message.
 */
package com.renririo.customicon.extensions.utils.flow

import com.renririo.customicon.data.flow.MutableStateLiveData
import com.renririo.customicon.extensions.utils.logInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun <T> Flow<T>.collectToStateLiveData(
    liveData: MutableStateLiveData<T>
) {
    // flowOn moves only the upstream to IO; catch handles upstream exceptions, not those thrown
    // inside collect.
    flowOn(Dispatchers.IO)
        .catch { cause: Throwable ->
            logInstance.d("FlowExError catch: ${Thread.currentThread().name}")
            logInstance.d("FlowExMessage catch: ${cause.message}")
            liveData.postError(cause.message)
        }.onStart {
            liveData.postLoading()
        }.collect {
            logInstance.d("FlowExSuccess postSuccess: ${Thread.currentThread().name}")
            liveData.postSuccess(it)
        }
}
