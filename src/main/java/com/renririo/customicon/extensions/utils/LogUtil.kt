/*
 * Writes log lines in debug builds only, tagged with the calling class, method and line read from
 * the current thread's stack trace; in release builds the five log methods do nothing.
 */
package com.renririo.customicon.extensions.utils

import android.util.Log
import com.renririo.customicon.BuildConfig

class LogUtil {
    /**
     * Frame index for the tag; any extra call layer between a caller and v, d, i, w or e shifts
     * the frame, and the tag then names the wrong caller.
     */
    val CLASS = 4
    fun getClassNamevsMethodvsLineNumber(): String {
        val fullClassName = Thread.currentThread().stackTrace[CLASS].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[CLASS].methodName
        val lineNumber = Thread.currentThread().stackTrace[CLASS].lineNumber
        return "$className.$methodName():$lineNumber----> "
    }

    fun v(message: Any) {
        if (BuildConfig.DEBUG) Log.v(getClassNamevsMethodvsLineNumber(), message.toString() + "")
    }

    fun d(message: Any) {
        if (BuildConfig.DEBUG) Log.d(getClassNamevsMethodvsLineNumber(), message.toString() + "")
    }

    fun i(message: Any) {
        if (BuildConfig.DEBUG) Log.i(getClassNamevsMethodvsLineNumber(), message.toString() + "")
    }

    fun w(message: Any) {
        if (BuildConfig.DEBUG) Log.w(getClassNamevsMethodvsLineNumber(), message.toString() + "")
    }

    fun e(message: Any) {
        if (BuildConfig.DEBUG) Log.e(getClassNamevsMethodvsLineNumber(), message.toString() + "")
    }
}
