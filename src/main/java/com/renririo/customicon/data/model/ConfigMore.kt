/*
 * Holds one entry's name, headline, icon, image, store link, rate, capacity and ordinal number;
 * every field is required.
 */
package com.renririo.customicon.data.model

data class ConfigMore(
    val capacity: Int,
    val headline: String,
    val icon: String,
    val image: String,
    val linkStore: String,
    val name: String,
    val ordinalNumbers: Int,
    val rate: Double
)
