package app.api

import com.google.gson.Gson
import com.calnovo.core.data.model.ExternalException
import com.calnovo.core.data.model.ZenithErrorResponseDto
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * this method check the exception type and map to CalnovoException.
 * Cancellation exceptions are rethrown as [CalnovoErrorType.CancellationException].
 * @return [Exception] mapped exception.
 */
fun toCalnovoException(exception: Exception): Exception {
  // Already mapped exceptions are returned unchanged, ahead of the other branches.
  return when (exception) {
    is ExternalException, is CalnovoException -> exception
    is IOException -> CalnovoErrorType.NetworkError(exception.message ?: "Unknown NetworkError")
    is CancellationException -> throw CalnovoErrorType.CancellationException(exception.message ?: "Unknown CancellationException")
    is HttpException -> try {
      // string() consumes the body. A missing body, bad JSON or null error falls to the catch,
      // which keeps only the HTTP message and code.
      val errorMsg: ZenithErrorResponseDto = Gson().fromJson(
          exception.response()!!.errorBody()!!.string(),
          ZenithResponse::class.java
      ).error!!
      CalnovoErrorType.ApiError(zenithCode = errorMsg.message, sdkMessage = errorMsg.internalCode, httpCode = exception.code())
    } catch (e: Exception) {
      CalnovoErrorType.ApiError(zenithCode = exception.message, sdkMessage = null, httpCode = exception.code())
    }
    else -> CalnovoErrorType.InternalError(exception.message ?: "Unknown InternalError")
  }
}

/**
 * It maps the CalnovoException and invoke onError if the exception is [CalnovoErrorType.ApiError].
 * onNetworkError if the exception is [CalnovoErrorType.NetworkError].
 * Apply onUnexpectedError otherwise.
 *
 * @param exception [CalnovoException]
 * @param onError lambda handler for [CalnovoErrorType.ApiError] exceptions.
 * @param onUnexpectedError lambda handler for unexpected (also internal) exceptions.
 * @param onNetworkError lambda handler for network exceptions.
 */
fun handleError(
  exception: CalnovoException,
  onError: (zenithCode: String, sdkMsg: String) -> Unit,
  onUnexpectedError: () -> Unit,
  onNetworkError: () -> Unit,
) {
  try {
    // If onError or onNetworkError throws, onUnexpectedError also runs, so two handlers may fire.
    when (exception) {
      is CalnovoErrorType.ApiError -> {
        // Null codes are passed on as empty strings.
        onError(exception.zenithCode ?: "", exception.sdkMessage ?: "")
      }
      is CalnovoErrorType.NetworkError -> onNetworkError()
      else -> onUnexpectedError()
    }
  } catch (e: Exception) {
    onUnexpectedError()
  }
}
