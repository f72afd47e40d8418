/*
 * Extensions that return the data of a ZenithResponse through unwrapData.
 */
package response

import app.api.ZenithResponse
import app.api.unwrapData

/**
 * The data of a successful response; a failed one throws (see unwrapData).
 */
fun <T> ZenithResponse<T>.getOrThrow(): T = unwrapData()

/**
 * Identical to getOrThrow; a failed response throws here too.
 */
fun <T> ZenithResponse<T>.unwrap(): T = unwrapData()
