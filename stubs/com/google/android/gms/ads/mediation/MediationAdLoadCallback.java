// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version): the mediation
// types an adapter implements and the SDK hands it.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError adError);

    MediationAdCallbackT onSuccess(MediationAdT ad);
}
