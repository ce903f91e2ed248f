/*
 * Narrows a flow of nullable ChildContent lists to non-null ones, wrapping each collector in a
 * fresh ThemeByCategoryNotNullCollector when collect is called.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryNotNullFlow(
    private val upstream: Flow<List<ChildContent>?>
) : Flow<List<ChildContent>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) = upstream.collect(ThemeByCategoryNotNullCollector(collector))
}
