package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom

import kotlinx.coroutines.flow.FlowCollector

class ThemeViewModelGetIconLocalMapCollector<T>(
    private val collector: FlowCollector<List<IconCustom>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Passes the list through. Erasure means only List-ness is checked here.
        collector.emit(value as List<IconCustom>)
    }
}
