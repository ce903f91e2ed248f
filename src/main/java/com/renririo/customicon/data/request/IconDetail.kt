/*
 * Icon page request with a fixed ten items and app id.
 */
package com.renririo.customicon.data.request

data class IconDetail(
    var page : Int,
    ) {
        val numberItem = 10
        val appId = "3"
    }
