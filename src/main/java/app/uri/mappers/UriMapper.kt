/*
 * Converts an Android `Uri` to an `ImageUri` through `ImageUriFactory`, ignoring the request
 * context.
 */
package app.uri.mappers

import android.net.Uri
import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.uri.ImageUriFactory

class UriMapper : Mapper<Uri, ImageUri> {
    override fun map(input: Uri, requestContext: RequestContext): ImageUri {
        return ImageUriFactory.fromUri(input)
    }
}
