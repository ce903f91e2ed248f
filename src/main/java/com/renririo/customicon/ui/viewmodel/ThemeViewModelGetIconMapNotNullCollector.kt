package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapNotNullCollector<T>(
    private val collector: FlowCollector<List<ChildContent>>
) : FlowCollector<T> {
    /**
     * Null lists are skipped and empty lists still emit. Element types aren't checked.
     */
    override suspend fun emit(value: T) {
        (value as List<ChildContent>?)?.let { collector.emit(it) }
    }
}
