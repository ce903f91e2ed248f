/*
 * Filters nulls out of a stream of nullable DataDiscover values before forwarding them.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapNotNullCollector(
    private val collector: FlowCollector<DataDiscover>
) : FlowCollector<DataDiscover?> {
    override suspend fun emit(value: DataDiscover?) {
        // A null value causes no emission, and non-null values pass through unchanged.
        value?.let { collector.emit(it) }
    }
}
