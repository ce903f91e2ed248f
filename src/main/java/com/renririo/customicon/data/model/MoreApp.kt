/*
 * Top-level holder whose only field, config, carries the MoreAppX wrapper around the entry list.
 */
package com.renririo.customicon.data.model

data class MoreApp(
    val config: MoreAppX
)
