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
    private const val PERMISSION_REQUEST_CODE = 1012
    const val PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1013

    @JvmStatic
    fun askForPermission(
        context: Context,
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int = PERMISSION_REQUEST_CODE
    ) {
        // Below API 23 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                if (!isGrantedPermission(context, permission)) {
                    // Each missing permission gets its own request with the same request code, so
                    // results arrive once per permission.
                    requestPermission(activity, permission, requestCode)
                }
            }
        }
    }

    @JvmStatic
    fun isGrantedPermission(context: Context, permission: String?) : Boolean {
        return context.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    private fun requestPermission(activity: Activity, permission: String?, requestCode: Int) {
        activity.requestPermissions(arrayOf(permission), requestCode)
    }

    fun isPermissionManagerAllFile() :Boolean{
        // API 29 and below always report true.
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
                // The context must be an Activity, or the cast throws. When access is not yet
                // granted, the callback is not run here; the caller must handle the permission
                // result.
                requestPermission(context as Activity, permission, requestCode)
            }
        }
    }

    fun checkPermissionRunTimeResult(context: Context,
                               permission: String?,
                               onHasPermission: () -> Unit) {
        // Callbacks are posted to the main looper, so they run after this method returns. When
        // permission is denied, nothing runs.
        val result =
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                Handler(Looper.getMainLooper()).post {
                    onHasPermission()
                } else {
                isGrantedPermission(context, permission)
            }
        if (result) {
            Handler(Looper.getMainLooper()).post {
                onHasPermission()
            }

        }
    }

}
