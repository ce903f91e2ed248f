/*
 * Mutable holder for an installed app's icon, name, package and label strings.
 */
package com.renririo.customicon.data.model

class AppInstalled (
    var icon: String,
    var name: String,
    var pkgName: String,
    var label: String)
