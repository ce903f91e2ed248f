/*
 * Drops null IconCustom lists and forwards non-null ones to the wrapped collector. An empty list
 * is non-null, so it is still emitted.
 */
package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconLocalMapNotNullCollector(
    private val collector: FlowCollector<List<IconCustom>>
) : FlowCollector<List<IconCustom>?> {
    override suspend fun emit(value: List<IconCustom>?) {
        value?.let { collector.emit(it) }
    }
}
