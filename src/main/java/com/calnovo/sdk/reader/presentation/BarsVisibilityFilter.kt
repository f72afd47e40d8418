package com.calnovo.sdk.reader.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Models a Flow<Boolean> that conditionally forwards the incoming values from the [upstream]
 * source Flow<Boolean>.
 */
internal class BarsVisibilityFilter(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    /**
     * Each collection wraps the collector fresh, so filtering holds no state between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilterCollector(collector))
    }
}
