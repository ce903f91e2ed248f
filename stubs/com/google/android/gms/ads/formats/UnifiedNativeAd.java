// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served in a usable version),
// written from its callers. It shows no ads: every load ends in its failure callback with no fill.
package com.google.android.gms.ads.formats;

/** A native ad; none loads here. */
public abstract class UnifiedNativeAd {
}
