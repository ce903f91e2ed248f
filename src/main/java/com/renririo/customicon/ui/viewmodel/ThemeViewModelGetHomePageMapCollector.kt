/*
 * Unwraps each DataObject received and hands its data field to the wrapped DataDiscover collector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.reponse.DataObject
import com.renririo.customicon.data.model.discover.DataDiscover

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetHomePageMapCollector(
    private val collector: FlowCollector<DataDiscover>
) : FlowCollector<DataObject<DataDiscover>> {
    override suspend fun emit(value: DataObject<DataDiscover>) {
        // This suspends until the downstream collector returns, so the upstream flow waits on the
        // consumer.
        collector.emit(value.data)
    }
}
