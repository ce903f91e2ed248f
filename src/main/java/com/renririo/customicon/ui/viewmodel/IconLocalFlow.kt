package com.renririo.customicon.ui.viewmodel

import com.renririo.customicon.data.local.IconCustom
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegates to upstream, handing each collect call a fresh
 * ThemeViewModelGetIconLocalMapNotNullCollector wrapping the given collector.
 */
class IconLocalFlow(
    private val upstream: Flow<List<IconCustom>?>
) : Flow<List<IconCustom>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<IconCustom>>) = upstream.collect(ThemeViewModelGetIconLocalMapNotNullCollector(collector))
}
