// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version). It shows no ads:
// every load ends in its failure callback with a no-fill LoadAdError (see AdRequest).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
