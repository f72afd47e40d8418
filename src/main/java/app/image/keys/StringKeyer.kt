/*
 * Keys any `ImageUri` by its string form alone, ignores the request context and never returns
 * null.
 */
package app.image.keys

import app.image.request.RequestContext
import app.image.uri.ImageUri

class StringKeyer : Keyer<ImageUri> {
    override fun key(data: ImageUri, requestContext: RequestContext): String? {
        return data.toString()
    }
}
