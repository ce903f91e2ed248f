/*
 * Holds one border option's resource id and path, plus whether it is selected.
 */
package com.renririo.customicon.data.model.owner

data class CustomBorderModel (
    var resourceId:Int,
    var isSelect:Boolean=false,
    var path:String
    )
