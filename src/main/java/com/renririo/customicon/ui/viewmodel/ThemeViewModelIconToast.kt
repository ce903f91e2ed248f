/*
 * Shows the icon_exist string resource as a toast through ThemeViewModel's context.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.R
import com.renririo.customicon.extensions.toast

internal fun ThemeViewModel.showIconExistToast() {
    context.toast(context.getString(R.string.icon_exist))
}
