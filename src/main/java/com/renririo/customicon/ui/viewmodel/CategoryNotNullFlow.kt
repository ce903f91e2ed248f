/*
 * Narrows a flow of nullable category lists to non-null ones; each collect call wraps its
 * collector in a fresh CategoryNotNullCollector before collecting upstream.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.CategoryData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryNotNullFlow(
    private val upstream: Flow<List<CategoryData>?>
) : Flow<List<CategoryData>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<CategoryData>>) = upstream.collect(CategoryNotNullCollector(collector))
}
