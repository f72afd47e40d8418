/*
 * Converts a string to an `ImageUri` by handing it straight to `ImageUris.parse`.
 */
package app.uri.mappers

import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.uri.ImageUris

class StringMapper : Mapper<String, ImageUri> {
    override fun map(input: String, requestContext: RequestContext): ImageUri {
        return ImageUris.parse(input)
    }
}
