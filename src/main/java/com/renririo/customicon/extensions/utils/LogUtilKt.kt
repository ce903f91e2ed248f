@file:JvmName("LogUtilKt")

package com.renririo.customicon.extensions.utils

/**
 * A single shared LogUtil instance for all callers.
 */
val LogInstance = LogUtil()

// The same shared instance under the names other callers use.
val logInstance: LogUtil
    @JvmName("logInstanceValue") get() = LogInstance

@JvmName("logInstanceOf")
fun getLogInstance(): LogUtil = LogInstance
