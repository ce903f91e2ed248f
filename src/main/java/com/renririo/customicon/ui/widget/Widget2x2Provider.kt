/*
 * Reports the 2x2 size to the shared BaseWidget logic for this widget provider.
 */
package com.renririo.customicon.ui.widget

import com.renririo.customicon.base.BaseWidget
import com.renririo.customicon.data.enum_.SizeWidget

class Widget2x2Provider : BaseWidget() {
    override fun getSize(): SizeWidget {
        return SizeWidget.w2x2
    }
}
