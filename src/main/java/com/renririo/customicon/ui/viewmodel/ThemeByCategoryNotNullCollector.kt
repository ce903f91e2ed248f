package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryNotNullCollector<T>(
    private val downstream: FlowCollector<List<ChildContent>>
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Skips nulls; the cast checks only the List type, not elements.
        if (value != null) downstream.emit(value as List<ChildContent>)
    }
}
