/*
 * Holds an emoji's integer code, with a title that callers may leave out.
 */
package com.renririo.customicon.data.model.owner

data class EmojiModel (
  var endCode:Int,
  var title:String=""
)
