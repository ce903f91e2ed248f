/*
 * Passes non-null ChildContent lists through unchanged; empty lists count as non-null and still
 * reach the downstream collector.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.model.ChildContent
import kotlinx.coroutines.flow.FlowCollector

class ThemeByCategoryNotNullCollector(
    private val downstream: FlowCollector<List<ChildContent>>
) : FlowCollector<List<ChildContent>?> {
    override suspend fun emit(value: List<ChildContent>?) {
        // Skips nulls.
        if (value != null) downstream.emit(value)
    }
}
