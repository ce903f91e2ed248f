package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconLocalMapNotNullCollector<T>(
    private val collector: FlowCollector<List<IconCustom>>
) : FlowCollector<T> {
    /**
     * Null lists are dropped, and every non-null list, even an empty one, is forwarded.
     */
    override suspend fun emit(value: T) {
        (value as List<IconCustom>?)?.let { collector.emit(it) }
    }
}
