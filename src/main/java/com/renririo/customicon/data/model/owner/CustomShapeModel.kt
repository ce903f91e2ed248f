/*
 * Holds one shape option's resource id, with a selection flag that starts false.
 */
package com.renririo.customicon.data.model.owner

data class CustomShapeModel(
    var resourceId:Int,
    var isSelect:Boolean=false
)
