/*
 * Turns an ApiResponse into a Result holding its data or its ApiError, and unwraps a Result into
 * its value or a thrown parse exception.
 */
package com.calnovo.data.source.network.zenith.core

import api.ApiError
import api.ApiResponse
import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.data.source.network.tryNetworkRequest as tryCoreNetworkRequest
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.failure
import result.success

/**
 * Meant for calls where a failure response is unexpected; the ApiError text is put into the
 * exception message.
 */
fun <T> Result<T, ApiError>.unwrapOrThrow(): T {
    return when (this) {
        is Result.Success -> this.value
        is Result.Failure -> throw CoreException.Network.Parse("Unexpected failed response:\n$error")
    }
}

suspend fun <T> tryNetworkRequest(
    dispatcher: CoroutineDispatcher,
    doRequest: suspend () -> ApiResponse<T>,
): Result<T, ApiError> = tryCoreNetworkRequest(dispatcher) {
    doRequest()
}.let { response ->
    val data = response.data
    val error = response.error
    // Data wins if both fields are set, and a response with neither throws.
    when {
        data != null -> success(data)
        error != null -> failure(error)
        else -> throw CoreException.Network.Parse("Response is empty")
    }
}
