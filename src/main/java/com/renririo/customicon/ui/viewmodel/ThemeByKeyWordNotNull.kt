package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the non-null lists of the upstream flow.
class ThemeByKeyWordNotNull(private val flow: Flow<List<ChildContent>?>) :
    Flow<List<ChildContent>> {
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) {
        flow.collect {
            // A null from upstream is dropped rather than emitted, so the collector never receives
            // a null list.
            if (it != null) {
                collector.emit(it)
            }
        }
    }
}
