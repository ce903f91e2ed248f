// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version). It shows no ads:
// every load ends in its failure callback with a no-fill LoadAdError (see AdRequest).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class ResponseInfo {
    private final List<Object> adapterResponses = new ArrayList<>();

    public List<Object> getAdapterResponses() {
        return adapterResponses;
    }
}
