/*
 * Sorted theme page request with fixed item count and app id.
 */
package com.renririo.customicon.data.request

data class SortDetail(
    var sort : Int,
    var page : Int,
) {
    val appId = "3"
    val numberItem = 10
}
