package networkresult

import app.api.ZenithResponse
import app.api.unwrapData

/**
 * The data of a successful response; a failed one throws (see unwrapData).
 */
fun <T> ZenithResponse<T>.unwrapBody(): T = unwrapData()
