/*
 * Thin aliases only: the one-argument functions convert an exception with
 * app.api.toCalnovoException and return it without throwing, and the four handler forms pass the
 * exception and three callbacks straight to app.api.handleError, differing only in receiver style
 * and parameter names.
 */
package errorhandling

import app.api.handleError as handleCalnovoError
import app.api.toCalnovoException
import com.calnovo.core.domain.exception.CalnovoException

/**
 * Turns failures into the app's CalnovoException kinds and dispatches them to handlers (see
 * app.api.toCalnovoException and app.api.handleError).
 */
object ZinioExceptionHandler {
    fun handle(e: Exception): Exception = toCalnovoException(e)

    fun map(e: Exception): Exception = toCalnovoException(e)

    /**
     * The last two callbacks share a type, as do message and code, so swapping them still
     * compiles; keep the order API error, unexpected, network.
     */
    fun handle(
        exception: CalnovoException,
        onApiException: (message: String, code: String) -> Unit,
        onUnexpectedException: () -> Unit,
        onNetworkException: () -> Unit,
    ) = handleCalnovoError(exception, onApiException, onUnexpectedException, onNetworkException)
}

fun CalnovoException.handle(
    onErrorCodeMessage: (String, String) -> Unit,
    onUnexpectedError: () -> Unit,
    onNetworkError: () -> Unit,
) = handleCalnovoError(this, onErrorCodeMessage, onUnexpectedError, onNetworkError)

fun CalnovoException.handleError(
    onErrorCode: (String, String) -> Unit,
    onUnexpectedError: () -> Unit,
    onNetworkError: () -> Unit,
) = handleCalnovoError(this, onErrorCode, onUnexpectedError, onNetworkError)

fun handleZinioException(
    exception: CalnovoException,
    onError: (String, String) -> Unit,
    onUnexpected: () -> Unit,
    onNetwork: () -> Unit,
) = handleCalnovoError(exception, onError, onUnexpected, onNetwork)
