// Stand-in for the helper library com.priberio.mytools (not served by any registry): the binding of
// its banner row, a bare frame.
package com.priberio.mytools.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

class ItemBannerBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
