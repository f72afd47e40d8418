/*
 * Runs a suspending block on the io dispatcher inside viewModelScope and hands the outcome to
 * optional callbacks for success, cancellation or error.
 */
package com.calnovo.app.base.presentation.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errorhandling.ZinioExceptionHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> ViewModel.runTask(
    block: suspend () -> T,
    onCancel: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    dispatchers: CoroutineDispatchers,
) {
    // The job belongs to viewModelScope, so clearing the ViewModel cancels it.
    viewModelScope.launch {
        try {
            val result = withContext(dispatchers.io) {
                block()
            }
            // withContext has returned by now, so onSuccess runs on viewModelScope's dispatcher,
            // not on io.
            onSuccess?.invoke(result)
        } catch (throwable: CancellationException) {
            // Coroutine cancellation exceptions extend this type, so a cancelled scope ends up
            // here.
            onCancel?.invoke()
        } catch (throwable: CalnovoErrorType.CancellationException) {
            onCancel?.invoke()
        } catch (throwable: CalnovoException) {
            // Passed on unmapped; this catch must stay before the general Throwable catch.
            onError?.invoke(throwable)
        } catch (throwable: Throwable) {
            // Plain exceptions are mapped before being reported; other throwables pass through as they are
            if (throwable is Exception) {
                onError?.invoke(ZinioExceptionHandler.handle(throwable))
            } else {
                onError?.invoke(throwable)
            }
        }
    }
}
