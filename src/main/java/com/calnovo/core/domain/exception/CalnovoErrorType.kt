/*
 * Groups the SDK's error types as nested classes that each pass a message and numeric code to
 * CalnovoException. ConfigurationError is the exception: it extends CalnovoRuntimeException
 * instead. NetworkError and most others prefix the optional sdkMessage with fixed text, while
 * ApiError reuses the HTTP status as its code.
 */
package com.calnovo.core.domain.exception

import androidx.annotation.Keep
import java.io.Serializable

class CalnovoErrorType {
    class NetworkError(sdkMessage: String = "") :
        CalnovoException("Network error $sdkMessage", 408)

    /**
     * For example, ApiError(404, "Not found", "X1") yields the message "Error 404 zenithCode X1
     * Not found" with code 404.
     */
    data class ApiError(
        val httpCode: Int,
        val sdkMessage: String?,
        val zenithCode: String? = null
    ) :
        CalnovoException(
            "Error $httpCode ${if (zenithCode != null) "zenithCode $zenithCode" else null} ${if (sdkMessage != null) sdkMessage else null}",
            httpCode
        )

    class InternalError(sdkMessage: String = "") :
        CalnovoException("Internal error: $sdkMessage", 50)

    class ContentError(sdkMessage: String = "") :
        CalnovoException(sdkMessage, 60) {
        /**
         * For example, issue 3 with "bad page" gives the message "Content error in issue 3 - bad
         * page" and code 60.
         */
        constructor(issue: Int, sdkMessage: String) : this("Content error in issue $issue - $sdkMessage")
    }

    @Keep
    class AuthenticationException(message: String, code: Int, val details: Details) :
        CalnovoException(message, code), Serializable {
        @Keep
        class Details(val max_devices: Int, val uuid: String)
    }

    /**
     * Unlike its siblings, this is unchecked at the RuntimeException level and carries code 80.
     */
    class ConfigurationError(sdkMessage: String) :
        CalnovoRuntimeException(sdkMessage, 80)

    class CancellationException(sdkMessage: String = "") :
        CalnovoException(sdkMessage, 90)

    class EmptySku(sdkMessage: String = "") :
        CalnovoException("Empty sku error: $sdkMessage", 100)

    class MobileDataDownloadNotAllowed(sdkMessage: String = "") :
        CalnovoException("Download over mobile data not allowed: $sdkMessage", 110)

    class SdkNotInitialized(sdkMessage: String = "") :
        CalnovoException("SDK not initialized $sdkMessage", 120)

    class AndroidVersionException(sdkMessage: String = "") :
        CalnovoException("Android version not supported $sdkMessage", 130)

    class CheckoutExpiredException(sdkMessage: String = "") :
        CalnovoException("Checkout expired $sdkMessage", 140)

    class AccessDenied(private val userId: String) :
        CalnovoException("User $userId has no access granted to this title", 20)
}
