// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served in a usable version),
// written from its callers. It shows no ads: every load ends in its failure callback with no fill.
package com.google.android.gms.ads;

/** Why an ad could not load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every request here: no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
