// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version): the mediation
// types an adapter implements and the SDK hands it.
package com.google.android.gms.ads.mediation;

/** Maps a network's native ad for the SDK. */
public abstract class UnifiedNativeAdMapper {}
