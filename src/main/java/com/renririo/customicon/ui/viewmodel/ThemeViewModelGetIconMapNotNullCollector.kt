package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapNotNullCollector(
    private val collector: FlowCollector<List<ChildContent>>
) : FlowCollector<List<ChildContent>?> {
    /**
     * Null lists are skipped and empty lists still emit.
     */
    override suspend fun emit(value: List<ChildContent>?) {
        value?.let { collector.emit(it) }
    }
}
