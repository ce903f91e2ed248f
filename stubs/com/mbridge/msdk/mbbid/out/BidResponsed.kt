// Stand-in for the Mintegral SDK (com.mbridge.msdk, not served by any registry): the bid-token request
// listener and its answer. Nothing in the app requests a bid token.
package com.mbridge.msdk.mbbid.out

/** A bid's answer; bidId is the token the bid is loaded with. */
class BidResponsed(val bidId: String?)
