/*
 * Unpacks a ZenithV3ResponseDto into its data and metadata, throwing an InternalError when either
 * one is null.
 */
package app.api

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException

@Throws(CalnovoException::class)
fun <T, R> ZenithV3ResponseDto<T, R>.toPair(): Pair<T, R> {
    return if (data != null && metadata != null)
        Pair(data, metadata)
    else throw CalnovoErrorType.InternalError("Data Response is null")
}
