/*
 * Presents a Flow of IconCustom lists as a new Flow of the same element type. Each collection is
 * routed through ThemeViewModelGetIconLocalMapCollector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconLocalMapFlow(
    private val flow: Flow<List<IconCustom>>
) : Flow<List<IconCustom>> {
    override suspend fun collect(collector: FlowCollector<List<IconCustom>>) {
        flow.collect(ThemeViewModelGetIconLocalMapCollector(collector))
    }
}
