/*
 * Search request pairing a keyword and page with fixed defaults.
 */
package com.renririo.customicon.data.request

data class SearchRequest(
    var keyword : String,
    var page : Int,
) {
    val appId = "3"
    val numberItem = 10
}
