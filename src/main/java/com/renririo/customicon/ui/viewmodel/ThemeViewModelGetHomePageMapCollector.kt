package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.reponse.DataObject
import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapCollector<T>(
    private val collector: FlowCollector<DataDiscover>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a DataObject throws ClassCastException here.
        collector.emit((value as DataObject<DataDiscover>).data)
    }
}
