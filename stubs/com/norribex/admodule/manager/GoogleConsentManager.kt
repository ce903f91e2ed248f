// Stand-in for the ad module's consent manager (com.norribex.admodule, not served by any
// registry): consent calls back at once with no error, and ads may be requested.
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context

class GoogleConsentManager private constructor() {

    fun gatherConsent(activity: Activity, isDebug: Boolean, appId: String?, onConsentGathered: (Throwable?) -> Unit) {
        onConsentGathered(null)
    }

    fun isRequestAds(): Boolean = true

    companion object {
        private val instance = GoogleConsentManager()

        @JvmStatic
        fun getInstance(context: Context): GoogleConsentManager = instance
    }
}
