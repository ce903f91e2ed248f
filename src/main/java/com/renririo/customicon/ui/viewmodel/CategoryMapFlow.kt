/*
 * Turns a flow of DataArray responses into a flow of category lists by wrapping each incoming
 * collector in a CategoryMapCollector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.data.reponse.DataArray
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMapFlow(
    private val upstream: Flow<DataArray<CategoryData>>
) : Flow<List<CategoryData>> {
    /**
     * Upstream is collected once for each collect call, so separate collectors share no state.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<CategoryData>>) = upstream.collect(CategoryMapCollector(collector))
}
