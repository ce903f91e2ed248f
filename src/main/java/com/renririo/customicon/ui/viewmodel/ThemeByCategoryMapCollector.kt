package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import com.renririo.customicon.extensions.convertData
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryMapCollector<T>(
    private val downstream: FlowCollector<List<ChildContent>>
) : FlowCollector<T> {
    /**
     * Casts each value to DataArray, throwing otherwise, and emits convertData applied to its
     * data.
     */
    override suspend fun emit(value: T) = downstream.emit((value as DataArray<ChildContent>).data.convertData())
}
