/*
 * Receives the outcome of a Mintegral bid request and stores the bid ID in a shared reference, or
 * null on failure.
 */
package com.norribex.admodule.ads.mintegral

import android.util.Log
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidResponsed
import kotlin.jvm.internal.Ref

class BidTokenListener(
    private val bidToken: Ref.ObjectRef<String>
) : BidListennning {

    override fun onFailed(message: String?) {
        Log.d(MintegralBannerAdManager.TAG, "onFailed: $message")
        // Clearing here keeps a token from an earlier success from outliving this failure.
        bidToken.element = null
    }

    override fun onSuccessed(response: BidResponsed?) {
        Log.d(MintegralBannerAdManager.TAG, "onSuccessed: ${response?.bidId}")
        // A null response also stores null.
        bidToken.element = response?.bidId
    }
}
