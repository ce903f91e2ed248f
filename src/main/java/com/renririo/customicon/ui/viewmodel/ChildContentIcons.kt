package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.extensions.utils.FileDownUtils

/**
 * Puts one slot per downloaded icon of this theme into themeIcons, in icon order, matches the slots
 * to installed apps through checkApp, and posts the slots to iconThemeLiveData.
 */
internal fun ChildContent.loadChildContent(viewModel: IconViewModel) {
    val icons = FileDownUtils.getIcon("Theme", folder).orEmpty()
    viewModel.themeIcons.clear()
    icons.forEach { viewModel.themeIcons.add(AppIcon(it, "")) }
    viewModel.checkApp()
    viewModel.iconThemeLiveData.postValue(viewModel.themeIcons.toList())
}
