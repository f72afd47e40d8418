/*
 * Wraps an optional Job so a launched task can be cancelled; cancel does nothing without one.
 */
package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.Job

data class CoroutineTask(
    private val job: Job? = null
) {

    fun cancel() {
        job?.cancel()
    }

    override fun toString(): String {
        return "CalnovoTask(job=$job)"
    }
}
