/*
 * Plain data holder for one category: its apps, two image strings, name and order.
 */
package com.renririo.customicon.data.model

data class CategoryData(
    val _id: String,
    val apps: List<String>,
    val image: String,
    val image2: String,
    val name: String,
    val order: Int
)
