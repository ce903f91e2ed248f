/*
 * Reports the 4x4 size to the shared BaseWidget logic for this widget provider.
 */
package com.renririo.customicon.ui.widget

import com.renririo.customicon.base.BaseWidget
import com.renririo.customicon.data.enum_.SizeWidget

class Widget4x4Provider : BaseWidget() {
    override fun getSize(): SizeWidget {
        return SizeWidget.w4x4
    }
}
