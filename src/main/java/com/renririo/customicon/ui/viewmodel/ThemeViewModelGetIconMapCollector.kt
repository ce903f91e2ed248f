package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapCollector<T>(
    private val collector: FlowCollector<List<ChildContent>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Forwards only the data list; a non-DataArray value throws ClassCastException here.
        collector.emit((value as DataArray<ChildContent>).data)
    }
}
