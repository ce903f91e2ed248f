/*
 * Contract for objects that can repeat an operation when retry is called.
 */
package com.renririo.customicon.extensions.interfaces

interface Retryable {
  fun retry()
}
