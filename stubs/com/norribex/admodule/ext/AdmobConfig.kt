// Stand-in for the ad module's AdMob set-up (com.norribex.admodule, not served by any registry):
// there is no ad SDK to start.
package com.norribex.admodule.ext

import android.content.Context

object AdmobConfig {
    fun initialize(context: Context, testDeviceIds: List<String>) {}
}
