/*
 * Builds cache keys for content URIs whose path can be read on the request's file system. It
 * returns null for non-content data, for an invalid request context and for a URI with no path.
 */
package app.image.keys

import app.image.request.RequestContext
import app.image.request.RequestContextChecks
import app.image.uri.ImageUri
import app.image.uri.ImageUris
import app.image.util.isContentUri
import okio.IOException
import okio.Path.Companion.toPath

class ContentUriKeyer : Keyer<ImageUri> {
    override fun key(data: ImageUri, requestContext: RequestContext): String? {
        if (!isContentUri(data) || !RequestContextChecks.isValid(requestContext)) {
            return null
        }

        val path = ImageUris.path(data)
        if (path == null) {
            return null
        }

        // If reading metadata fails with an IOException, the method returns immediately and the
        // size suffix below is never reached.
        val metadata = try {
            requestContext.fileSystem.metadata(path.toPath())
        } catch (e: IOException) {
            // The path is not a file on disk, so the URI alone is the key.
            return data.toString()
        }

        return data.toString() + '-' + metadata.size
    }
}
