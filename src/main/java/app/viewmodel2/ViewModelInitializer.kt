/*
 * Stores a Hilt creation callback in CreationExtras so that a ViewModel is built through a factory
 * of type VMF. withCreationCallback copies existing extras first, leaving the original unchanged.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.lifecycle.HiltViewModelFactory

fun <VMF> MutableCreationExtras.addCreationCallback(callback: (VMF) -> ViewModel): CreationExtras {
    set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { o ->
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> ViewModel).invoke(o)
    }
    return this
}

fun <VMF> CreationExtras.withCreationCallback(callback: (VMF) -> ViewModel): CreationExtras =
    MutableCreationExtras(this).addCreationCallback(callback)
