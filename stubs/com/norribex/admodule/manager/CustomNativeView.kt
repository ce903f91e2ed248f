// Stand-in for the ad module's native ad view (com.norribex.admodule, not served by any
// registry): an empty frame that layouts can hold; no native ad is ever put in it.
package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CustomNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
