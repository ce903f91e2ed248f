package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import kotlinx.coroutines.flow.FlowCollector

class CategoryNotNullCollector<T>(
    private val downstream: FlowCollector<List<CategoryData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Nulls are skipped silently; the cast checks only the List type, not elements.
        if (value != null) downstream.emit(value as List<CategoryData>)
    }
}
