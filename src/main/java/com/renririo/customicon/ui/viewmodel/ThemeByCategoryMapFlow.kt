/*
 * Exposes a flow of DataArray responses as a flow of converted ChildContent lists, handing the
 * caller's collector to a new ThemeByCategoryMapCollector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryMapFlow(
    private val upstream: Flow<DataArray<ChildContent>>
) : Flow<List<ChildContent>> {
    /**
     * Upstream is collected once for each collect call.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) = upstream.collect(ThemeByCategoryMapCollector(collector))
}
