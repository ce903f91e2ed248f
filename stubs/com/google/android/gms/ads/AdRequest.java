// Stand-in for Google Mobile Ads (play-services-ads, not served in a usable version). It shows no ads:
// every load ends in its failure callback with a no-fill LoadAdError (see AdRequest).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    /** Answers a load of this request for the given ad unit: no fill, on the main thread. */
    public void loadNoFill(String adUnitId, Consumer<LoadAdError> onFailedToLoad) {
        LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> onFailedToLoad.accept(error));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
