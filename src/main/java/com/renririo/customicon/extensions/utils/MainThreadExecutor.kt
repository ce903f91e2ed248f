/*
 * Runs each submitted Runnable later on the Android main thread by posting it to a main-looper
 * Handler.
 */
package com.renririo.customicon.extensions.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {
    private val mHandler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        mHandler.post(command)
    }
}
