/*
 * Contract for turning request data into a cache key string, where null means this keyer gives no
 * key for that input.
 */
package app.image.keys

import app.image.request.RequestContext

interface Keyer<T : Any> {
    fun key(data: T, requestContext: RequestContext): String?
}
