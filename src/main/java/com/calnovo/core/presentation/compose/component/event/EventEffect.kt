/*
 * Runs a handler once per UniqueEvent, so recomposition or restored state does not repeat it. Each
 * variant keeps a consumed flag in rememberSaveable, keyed by key.uuid, so a new uuid starts with
 * a fresh false flag. EventEffect runs block in a coroutine and sets the flag only after block
 * returns. EventEffectSync calls block during composition and sets the flag right away.
 */
package com.calnovo.core.presentation.compose.component.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.events.UniqueEvent
import kotlinx.coroutines.CoroutineScope

@Composable
fun <T : Any> EventEffect(
    key: UniqueEvent<T>,
    block: suspend CoroutineScope.(T) -> Unit,
) {
    val consumedState = rememberSaveable(key.uuid) { createConsumedState() }

    if (!consumedState.isConsumed()) {
        LaunchedEffect(key.uuid) {
            block(key.event)
            // If the effect is cancelled before block finishes, the flag stays false, so block
            // runs again on the next composition.
            consumedState.setConsumed(true)
        }
    }
}

private fun createConsumedState() = mutableStateOf(false)

private fun MutableState<Boolean>.isConsumed() = this.value

private fun MutableState<Boolean>.setConsumed(value: Boolean) {
    this.value = value
}

// Use when do not need to run an Effect with suspend
@Composable
fun <T : Any> EventEffectSync(
    key: UniqueEvent<T>,
    block: (T) -> Unit,
) {
    val consumedState = rememberSaveable(key.uuid) { createSyncConsumedState() }

    if (!consumedState.isSyncConsumed()) {
        // This runs during composition, so block must not suspend and must set no state that loops
        // back into this call.
        block(key.event)
        consumedState.setSyncConsumed(true)
    }
}

private fun createSyncConsumedState() = mutableStateOf(false)

private fun MutableState<Boolean>.isSyncConsumed() = this.value

private fun MutableState<Boolean>.setSyncConsumed(value: Boolean) {
    this.value = value
}
