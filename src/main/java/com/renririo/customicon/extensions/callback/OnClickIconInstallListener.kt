/*
 * Receives icon list clicks; add-icon and item clicks carry a position, install clicks do not.
 */
package com.renririo.customicon.extensions.callback

import com.renririo.customicon.data.model.theme.AppIcon

interface OnClickIconInstallListener {
    fun onAddIconClick(item: AppIcon, position: Int)
    fun onInstallClick(item: AppIcon)
    fun onItemClick(item: AppIcon, position: Int)
}
