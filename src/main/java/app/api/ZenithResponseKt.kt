package app.api

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException

/**
 * This function is used to extract the data from the ZenithResponse<T> object
 * If the status is true, it returns the data, if not, throws an error built from the error body
 */
@Throws(CalnovoException::class)
fun <T> ZenithResponse<T>.unwrapData(): T {
    // Success with null data still throws, so the returned value is never null.
    return if (status) {
        data ?: throw CalnovoErrorType.InternalError("Data Response is null")
    } else {
        // message goes to zenithCode and internalCode to sdkMessage, as in toCalnovoException; -1
        // because no HTTP status is known here.
        error?.let { zenithError ->
            throw CalnovoErrorType.ApiError(
                httpCode = -1,
                zenithCode = zenithError.message,
                sdkMessage = zenithError.internalCode
            )
        } ?: throw CalnovoErrorType.InternalError("Unexpected response error")
    }
}
