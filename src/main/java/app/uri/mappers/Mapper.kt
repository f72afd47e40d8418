/*
 * Contract for converting an input of type T into a V, with the request context available.
 */
package app.uri.mappers

import app.image.request.RequestContext

interface Mapper<T : Any, V> {
    fun map(input: T, requestContext: RequestContext): V
}
