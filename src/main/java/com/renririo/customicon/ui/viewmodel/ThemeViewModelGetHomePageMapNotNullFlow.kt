/*
 * Wraps a Flow of nullable DataDiscover so that its collectors get only non-null values. The
 * filtering is left to ThemeViewModelGetHomePageMapNotNullCollector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapNotNullFlow(
    private val flow: Flow<DataDiscover?>
) : Flow<DataDiscover> {
    override suspend fun collect(collector: FlowCollector<DataDiscover>) {
        flow.collect(ThemeViewModelGetHomePageMapNotNullCollector(collector))
    }
}
