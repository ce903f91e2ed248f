package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapNotNullCollector<T>(
    private val collector: FlowCollector<DataDiscover>
) : FlowCollector<T> {
    /**
     * Null values are dropped without emitting; non-null values pass through unchanged.
     */
    override suspend fun emit(value: T) {
        (value as DataDiscover?)?.let { collector.emit(it) }
    }
}
