// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version). It shows no ads:
// every load ends in its failure callback with a no-fill LoadAdError (see AdRequest).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The networks' answers to the request; null, since the stand-in asks none. */
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
