package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import com.renririo.customicon.extensions.convertData
import kotlinx.coroutines.flow.FlowCollector

class ThemeByKeyWordMapCollector<T>(
    private val downstream: FlowCollector<List<ChildContent>>
) : FlowCollector<T> {
    /**
     * A non-DataArray value throws ClassCastException; otherwise its data passes through
     * convertData before emission.
     */
    override suspend fun emit(value: T) = downstream.emit((value as DataArray<ChildContent>).data.convertData())
}
