/*
 * Turns an okio Path into a file-scheme `ImageUri`, using the path's string form unchanged.
 */
package app.uri.mappers

import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.uri.ImageUris
import okio.Path

class OkioMapper : Mapper<Path, ImageUri> {
    override fun map(input: Path, requestContext: RequestContext): ImageUri {
        return ImageUris.create(
            scheme = "file",
            path = input.toString(),
        )
    }
}
