/*
 * Unwraps each DataArray of categories into its bare list and hands it to the wrapped collector,
 * all within the same suspending emit call.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.data.reponse.DataArray
import kotlinx.coroutines.flow.FlowCollector

class CategoryMapCollector(
    private val downstream: FlowCollector<List<CategoryData>>
) : FlowCollector<DataArray<CategoryData>> {
    /**
     * Emits only each value's data.
     */
    override suspend fun emit(value: DataArray<CategoryData>) = downstream.emit(value.data)
}
