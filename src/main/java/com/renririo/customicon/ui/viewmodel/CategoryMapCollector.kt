package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.data.reponse.DataArray
import kotlinx.coroutines.flow.FlowCollector

class CategoryMapCollector<T>(
    private val downstream: FlowCollector<List<CategoryData>>
) : FlowCollector<T> {
    /**
     * Casts each value to DataArray, throwing ClassCastException otherwise, and emits only its
     * data.
     */
    override suspend fun emit(value: T) = downstream.emit((value as DataArray<CategoryData>).data)
}
