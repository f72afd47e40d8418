/*
 * Acts as a ResponseHandler in the app.http pipeline. wrapResponse wraps each response without
 * changing it. handleNotModified rewrites only a 304 that has a cached counterpart; a 304 with no
 * cached response, and any other status, comes back exactly as received.
 */
package app.network

import app.http.Request
import app.http.Response
import app.http.ResponseHandler
import app.image.request.RequestContext

class ConditionalResponseHandler : ResponseHandler {
    override suspend fun wrapResponse(
        response: Response,
        request: Request,
        context: RequestContext
    ): ResponseHandler.Wrapped {
        return ResponseHandler.Wrapped(response)
    }

    override suspend fun handleNotModified(
        cached: Response?,
        request: Request,
        response: Response,
        context: RequestContext
    ): ResponseHandler.NotModified {
        if (response.code == 304 && cached != null) {
            // Not modified: keep the network response without a body and merge the cached headers with the new ones
            val updatedHeaders = mergeHeaders(cached.headers, response.headers)
            val updatedResponse = response.copy(headers = updatedHeaders, body = null)
            return ResponseHandler.NotModified(updatedResponse)
        }

        return ResponseHandler.NotModified(response)
    }
}
