/*
 * Adapts a Flow of DataObject into a Flow of DataDiscover by collecting the source through
 * ThemeViewModelGetHomePageMapCollector, which unwraps each item.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.reponse.DataObject
import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapFlow(
    private val flow: Flow<DataObject<DataDiscover>>
) : Flow<DataDiscover> {
    override suspend fun collect(collector: FlowCollector<DataDiscover>) {
        // Each call to collect starts a fresh collection of the source flow.
        flow.collect(ThemeViewModelGetHomePageMapCollector(collector))
    }
}
