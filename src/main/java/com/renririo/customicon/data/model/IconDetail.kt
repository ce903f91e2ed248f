/*
 * Wraps a page number; numberItem and appId are body properties, so equals and copy ignore them.
 */
package com.renririo.customicon.data.model

data class IconDetail (
    var page:Int){

    val numberItem:Int = 10

    val appId:String = "3"
}
