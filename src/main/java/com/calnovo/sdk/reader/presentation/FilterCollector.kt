package com.calnovo.sdk.reader.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Models an intermediary [FlowCollector] that filters incoming values and forwards them to
 * the provided [downstream] flow collector. Only forward the value if it's true.
 */
internal class FilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * False values are dropped, so downstream only sees scroll starts.
     */
    override suspend fun emit(value: Boolean) {
        // Only propagate "true" values to the downstream.
        if (value) downstream.emit(value)
    }
}
