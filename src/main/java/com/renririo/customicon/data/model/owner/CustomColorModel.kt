/*
 * Holds one color option by name, with a flag marking whether it is selected.
 */
package com.renririo.customicon.data.model.owner

data class CustomColorModel (
  var nameColor:String,
  var isSelect:Boolean=false
      )
