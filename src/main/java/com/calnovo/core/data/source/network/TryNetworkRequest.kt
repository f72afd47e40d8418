/*
 * Runs a network call on the given dispatcher and turns HTTP, parsing and I/O failures into typed
 * CoreException.Network errors handed to onError. By default, onError rethrows the wrapped error,
 * so callers see only CoreException types, while coroutine cancellation still propagates
 * unchanged.
 */
package com.calnovo.core.data.source.network

import com.calnovo.core.data.exception.CoreException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import okhttp3.Response
import retrofit2.HttpException

suspend fun <T> tryNetworkRequest(
    dispatcher: CoroutineDispatcher,
    onError: suspend (CoreException.Network, Response?) -> T = { e, _ -> throw e },
    doRequest: suspend () -> T
): T = withContext(dispatcher) {
    try {
        doRequest()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // Only HTTP errors pass the raw OkHttp response; the response is null when Retrofit had
        // none.
        onError(
            CoreException.Network.Server(e.code(), e.message()),
            e.response()?.raw()
        )
    } catch (e: SerializationException) {
        onError(CoreException.Network.Parse(cause = e), null)
    } catch (e: IOException) {
        // Any other exception type is not caught and reaches the caller unwrapped.
        onError(CoreException.Network.Connection(cause = e), null)
    }
}
