/*
 * Receives the outcome from PurchaseManager: success after an acknowledgement, failure on any
 * non-OK purchase update.
 */
package com.renririo.customicon.extensions.ads.purchase.funtion;

public interface PurchaseCallback {
    void purchaseSuccess();

    void purchaseFail();
}
