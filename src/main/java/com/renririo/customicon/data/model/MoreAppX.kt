/*
 * Holds the list of ConfigMore entries that MoreApp exposes through its config field.
 */
package com.renririo.customicon.data.model

data class MoreAppX(
    val config_more: List<ConfigMore>
)
