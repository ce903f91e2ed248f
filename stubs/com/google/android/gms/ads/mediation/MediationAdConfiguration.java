// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version): the mediation
// types an adapter implements and the SDK hands it.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What the SDK hands a load: the context and the ad unit's server parameters. */
public class MediationAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;

    public MediationAdConfiguration(Context context, Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
