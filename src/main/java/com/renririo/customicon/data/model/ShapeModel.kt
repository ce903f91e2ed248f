/*
 * Pairs an integer resource id with a mutable click flag that has no default.
 */
package com.renririo.customicon.data.model

data class ShapeModel(
    val resourceId: Int,
         var isClick: Boolean)
