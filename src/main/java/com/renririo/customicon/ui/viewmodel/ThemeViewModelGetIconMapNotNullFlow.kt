/*
 * Removes null ChildContent lists from a source flow by collecting it through
 * ThemeViewModelGetIconMapNotNullCollector. Empty lists still pass.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconMapNotNullFlow(
    private val flow: Flow<List<ChildContent>?>
) : Flow<List<ChildContent>> {
    override suspend fun collect(collector: FlowCollector<List<ChildContent>>) {
        // Each call to collect starts a fresh collection of the source flow.
        flow.collect(ThemeViewModelGetIconMapNotNullCollector(collector))
    }
}
