// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version): the mediation
// types an adapter implements and the SDK hands it.
package com.google.android.gms.ads.mediation;

/** Maps a network's native ad for the SDK. */
public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;

    public final void setHeadline(String headline) { this.headline = headline; }

    public final String getHeadline() { return headline; }

    public final void setBody(String body) { this.body = body; }

    public final String getBody() { return body; }

    public final void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public final String getCallToAction() { return callToAction; }
}
