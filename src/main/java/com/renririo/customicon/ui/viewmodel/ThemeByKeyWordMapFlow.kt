/*
 * Wraps a DataArray flow so that collectors see converted ChildContent lists; each collect call
 * builds its own ThemeByKeyWordMapCollector around the given collector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeByKeyWordMapFlow(
    private val upstream: Flow<DataArray<ChildContent>>
) : Flow<List<ChildContent>> {
    /**
     * Upstream is collected once for each collect call.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) = upstream.collect(ThemeByKeyWordMapCollector(collector))
}
