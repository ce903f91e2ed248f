/*
 * Drops null category lists and forwards the rest unchanged, so the downstream collector can take
 * a non-nullable list.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import kotlinx.coroutines.flow.FlowCollector

class CategoryNotNullCollector(
    private val downstream: FlowCollector<List<CategoryData>>
) : FlowCollector<List<CategoryData>?> {
    /**
     * An empty list is not null, so it is still forwarded.
     */
    override suspend fun emit(value: List<CategoryData>?) {
        // Nulls are skipped silently.
        if (value != null) downstream.emit(value)
    }
}
