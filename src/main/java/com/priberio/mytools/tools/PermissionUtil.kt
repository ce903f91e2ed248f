/*
 * Wraps Android runtime permission checks and requests, treating every permission as granted below
 * API 23. Callers either batch-request missing permissions with askForPermission or run an action
 * through checkPermissionRunTime, which requests the one permission when it is absent. After the
 * activity receives its permission result, checkPermissionRunTimeResult re-checks and runs the
 * action only if granted.
 */
package com.priberio.mytools.tools

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmStatic

object PermissionUtil {
    /**
     * The default request code for both request paths. 1013 is public so callers can pass it and
     * match it in their own result handler.
     */
    private const val PERMISSION_REQUEST_CODE = 1012
    const val PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1013

    @JvmStatic
    fun askForPermission(
        context: Context,
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int = PERMISSION_REQUEST_CODE
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val missing = arrayListOf<String>()
            for (permission in permissions) {
                if (!isGrantedPermission(context, permission)) {
                    missing.add(permission)
                }
            }
            // The missing permissions go in one request, since the platform handles one request
            // at a time; their results arrive together.
            if (missing.isNotEmpty()) {
                activity.requestPermissions(missing.toTypedArray(), requestCode)
            }
        }
    }

    @JvmStatic
    fun isGrantedPermission(context: Context, permission: String?) : Boolean {
        // checkSelfPermission exists from API 23 on, so callers keep the version guard. A null
        // permission throws from the !!.
        return context.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    private fun requestPermission(activity: Activity, permission: String?, requestCode: Int) {
        activity.requestPermissions(arrayOf(permission), requestCode)
    }

    fun isPermissionManagerAllFile() :Boolean{
        // Up to API 29 this counts as granted. From API 30 it asks whether the app holds all-files
        // access.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            true
        } else {
            Environment.isExternalStorageManager()
        }
    }

    fun checkPermissionRunTime(context: Context
                               , permission: String?,
                               onHasPermission: () -> Unit,
                               requestCode: Int = PERMISSION_REQUEST_CODE) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onHasPermission()
        } else {
            if (isGrantedPermission(context, permission)) {
                onHasPermission()
            } else {
                // The context must be an Activity here, or the cast throws. The action is not run
                // now; it waits for the result path below.
                requestPermission(context as Activity, permission, requestCode)
            }
        }
    }

    fun checkPermissionRunTimeResult(context: Context,
                               permission: String?,
                               onHasPermission: () -> Unit) {
        val result =
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                true
            else {
                isGrantedPermission(context, permission)
            }
        if (result) {
            // Posting to the main looper runs the action on the main thread after the current
            // work, never inside this call. A denied permission runs nothing.
            Handler(Looper.getMainLooper()).post {
                onHasPermission()
            }

        }
    }

}
