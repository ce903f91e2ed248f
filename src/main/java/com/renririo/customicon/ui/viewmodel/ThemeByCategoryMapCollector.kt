/*
 * Adapts DataArray responses of ChildContent for a collector that expects plain lists; it holds no
 * state, so each upstream value yields exactly one downstream emit.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import com.renririo.customicon.extensions.convertData
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryMapCollector(
    private val downstream: FlowCollector<List<ChildContent>>
) : FlowCollector<DataArray<ChildContent>> {
    /**
     * Emits convertData applied to each value's data.
     */
    override suspend fun emit(value: DataArray<ChildContent>) = downstream.emit(value.data.convertData())
}
