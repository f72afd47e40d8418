/*
 * Ties a lifecycle observer's registration to the composable's time in composition: it is added
 * when the effect starts and removed when the effect is disposed.
 */
package com.calnovo.app.base.presentation.extension

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Observe custom [LifecycleObserver] registered to a [Lifecycle]
 *
 * @param lifecycle handles the registered [LifecycleObserver]
 */
@SuppressLint("ComposableNaming")
@Composable
fun <T : LifecycleObserver> T.observeLifecycleEvents(lifecycle: Lifecycle) {
    val lifecycleBounds = this
    // Because the effect is keyed on lifecycle, passing a different Lifecycle disposes the old
    // registration before adding the observer to the new one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleBounds)
        onDispose {
            lifecycle.removeObserver(lifecycleBounds)
        }
    }
}
