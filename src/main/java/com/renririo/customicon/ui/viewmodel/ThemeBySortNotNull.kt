package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the non-null lists of the upstream flow.
class ThemeBySortNotNull(private val flow: Flow<List<ChildContent>?>) : Flow<List<ChildContent>> {
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) {
        flow.collect {
            // Null lists are skipped rather than replaced by empty ones, so the collector gets no
            // emission for them.
            if (it != null) {
                collector.emit(it)
            }
        }
    }
}
