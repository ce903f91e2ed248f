/*
 * Category page request whose body vals stay out of equals and copy.
 */
package com.renririo.customicon.data.request

data class CategoryDetail(
    var category : String,
    var page : Int,
    ) {
        val appId = "3"
        val numberItem = 10
    }
