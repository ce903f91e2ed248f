// Stand-in for the Mintegral SDK (com.mbridge.msdk, not served by any registry): the bid-token request
// listener and its answer. Nothing in the app requests a bid token.
package com.mbridge.msdk.mbbid.out

interface BidListennning {
    fun onFailed(message: String?)

    fun onSuccessed(response: BidResponsed?)
}
