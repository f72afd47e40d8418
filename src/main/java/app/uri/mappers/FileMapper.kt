/*
 * Turns a java.io.File into a file-scheme `ImageUri` using the File's path as given, so a relative
 * File yields a relative path.
 */
package app.uri.mappers

import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.uri.ImageUris
import java.io.File

class FileMapper : Mapper<File, ImageUri> {
    override fun map(input: File, requestContext: RequestContext): ImageUri {
        return ImageUris.create(
            scheme = "file",
            path = input.path,
        )
    }
}
