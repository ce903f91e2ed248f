/*
 * Exception type that passes its optional message and cause straight to Exception, like
 * AppException.
 */
package com.renririo.customicon.data.flow

class ServerException constructor(
    message: String? = "",
    cause: Throwable? = null) :
    Exception(message, cause)
