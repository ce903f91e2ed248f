/*
 * Wraps the upstream DataArray flow as a cold Flow: the upstream is collected only when collect is
 * called, and each response produces exactly one emitted list.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.reponse.DataArray
import com.renririo.customicon.extensions.convertData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns each response into its list of child contents.
class ThemeBySortMap(private val flow: Flow<DataArray<ChildContent>>) : Flow<List<ChildContent>> {
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) {
        flow.collect {
            // Emits each list in the upstream order.
            collector.emit(it.data.convertData())
        }
    }
}
