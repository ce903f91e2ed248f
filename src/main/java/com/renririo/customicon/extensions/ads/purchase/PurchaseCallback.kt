/*
 * Receives the outcome of a purchase, with one method for success and one for failure.
 */
package com.renririo.customicon.extensions.ads.purchase

interface PurchaseCallback {
    fun purchaseSuccess()
    fun purchaseFail()
}
