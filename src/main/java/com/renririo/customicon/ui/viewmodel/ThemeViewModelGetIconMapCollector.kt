/*
 * Converts a stream of DataArray wrappers into plain ChildContent lists by emitting each wrapper's
 * data, with one downstream emission per upstream value.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapCollector(
    private val collector: FlowCollector<List<ChildContent>>
) : FlowCollector<DataArray<ChildContent>> {
    override suspend fun emit(value: DataArray<ChildContent>) {
        // Forwards only the data list.
        collector.emit(value.data)
    }
}
