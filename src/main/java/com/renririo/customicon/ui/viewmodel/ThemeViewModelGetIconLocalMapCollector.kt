/*
 * Forwards each List of IconCustom to the wrapped collector with no transformation, so the same
 * list object reaches downstream.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconLocalMapCollector(
    private val collector: FlowCollector<List<IconCustom>>
) : FlowCollector<List<IconCustom>> {
    override suspend fun emit(value: List<IconCustom>) {
        // Passes the list through.
        collector.emit(value)
    }
}
