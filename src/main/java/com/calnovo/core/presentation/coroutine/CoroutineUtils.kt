/*
 * Runs suspend work with retries, or launches it as a cancellable task whose result or failure is
 * sent to callbacks. retryIO converts IO and HTTP 403 failures to Calnovo errors; launchTask sorts
 * cancellation, Calnovo and other failures into onCancel or onError.
 */
package com.calnovo.core.presentation.coroutine

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import errorhandling.ZinioExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

private val defaultDispatchers = CoroutineDispatchers(
    main = Dispatchers.Unconfined,
    default = Dispatchers.Unconfined,
    io = Dispatchers.Unconfined
)

suspend fun <T> retryIO(
    block: suspend () -> T
): T {
    val times = 3

    // Failures other than IOException and HTTP 403 are swallowed and retried, so block can run
    // four times in all.
    for (attempt in 0 until times) {
        try {
            return block()
        } catch (e: Exception) {
            when(e) {
                // You can catch other conditions and continue trying
                is IOException -> throw CalnovoErrorType.NetworkError(e.message ?: "Unknown NetworkError")
                is HttpException -> {
                    if (e.code() == 403){
                        throw CalnovoErrorType.ApiError(e.code(), e.message)
                    }
                }
            }
        }
    }

    // Last attempt, could throw exception
    return try {
        // The fourth run is outside the loop, and its failure is rethrown through
        // ZinioExceptionHandler.handle.
        block()
    } catch (e: Exception) {
        throw ZinioExceptionHandler.handle(e)
    }
}

fun <T> launchTask(
    block: suspend () -> T,
    onCancel: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    dispatchers: CoroutineDispatchers = CoroutineDispatchers(),
    onStart: (() -> Unit)? = null,
): CoroutineTask {

    // Each call makes a new scope with no parent, so only the returned task cancels it; onStart
    // and the callbacks run on main, and block runs on io.
    val job = CoroutineScope(dispatchers.main).launch {
        onStart?.invoke()
        try {
            val result = withContext(dispatchers.io) {  block() }

            onSuccess?.invoke(result)
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            onCancel?.invoke()
        } catch (cancelled: CalnovoErrorType.CancellationException) {
            onCancel?.invoke()
        } catch (handled: CalnovoException) {
            onError?.invoke(handled)
        } catch (exception: Throwable) {
            // Exceptions go through ZinioExceptionHandler.handle; other Throwables, such as
            // Errors, reach onError unchanged.
            if (exception is Exception) {
                onError?.invoke(ZinioExceptionHandler.handle(exception))
            } else {
                onError?.invoke(exception)
            }
        }
    }

    return CoroutineTask(job)
}

/**
 * True only for the NetworkError that retryIO throws when an IOException occurs.
 */
fun Throwable.isNetworkError(): Boolean {
    return when (this) {
        is CalnovoErrorType.NetworkError -> true
        else -> false
    }
}
fun Throwable.isMobileDataDownloadNotAllowed(): Boolean {
    return when (this) {
        is CalnovoErrorType.MobileDataDownloadNotAllowed -> true
        else -> false
    }
}
