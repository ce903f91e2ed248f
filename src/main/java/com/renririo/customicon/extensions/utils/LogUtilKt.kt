@file:JvmName("LogUtilKt")

package com.renririo.customicon.extensions.utils

/**
 * A single shared LogUtil instance for all callers.
 */
val LogInstance = LogUtil()
