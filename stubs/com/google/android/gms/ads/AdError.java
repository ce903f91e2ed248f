// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served in a usable version),
// written from its callers. It shows no ads: every load ends in its failure callback with no fill.
package com.google.android.gms.ads;

/** Why an ad could not load or show. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
