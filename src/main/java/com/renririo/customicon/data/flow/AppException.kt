/*
 * Exception type that passes its optional message and cause straight to Exception.
 */
package com.renririo.customicon.data.flow

class AppException(message: String? = "", cause: Throwable? = null)
    : Exception(message, cause)
