/*
 * Groups the main, default and io dispatchers, each defaulting to the matching kotlinx Dispatchers
 * value, so callers can pass others.
 */
package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutineDispatchers constructor(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val default: CoroutineDispatcher = Dispatchers.Default,
    val io: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Uses the Calnovo name instead of the generated data class text.
     */
    override fun toString(): String {
        return "CalnovoCoroutineDispatchers(main=$main, default=$default, io=$io)"
    }
}
