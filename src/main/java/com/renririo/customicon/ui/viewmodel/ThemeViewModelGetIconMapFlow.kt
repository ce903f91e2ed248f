/*
 * Exposes a Flow of DataArray as a Flow of ChildContent lists. Each time collect is called, the
 * source is collected through ThemeViewModelGetIconMapCollector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapFlow(
    private val flow: Flow<DataArray<ChildContent>>
) : Flow<List<ChildContent>> {
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) {
        flow.collect(ThemeViewModelGetIconMapCollector(collector))
    }
}
