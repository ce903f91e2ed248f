/*
 * Pairs a Retryable with an error message; as a plain class, it compares by reference.
 */
package com.renririo.customicon.data.model

import com.renririo.customicon.extensions.interfaces.Retryable

class RequestFailure (
    val retryable: Retryable,
    val errorMessage:String)
