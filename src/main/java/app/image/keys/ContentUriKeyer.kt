package app.image.keys

import app.image.request.RequestContext
import app.image.request.RequestContextChecks
import app.image.uri.ImageUri
import app.image.uri.ImageUris
import app.image.util.isContentUri
import okio.Path.Companion.toPath

class ContentUriKeyer : Keyer<ImageUri> {
    override fun key(data: ImageUri, requestContext: RequestContext): String? {
        // Returns null when the URI is not a content URI or the request context fails its checks.
        if (!isContentUri(data) || !RequestContextChecks.isValid(requestContext)) {
            return null
        }

        val path = ImageUris.path(data)
        if (path == null) {
            return null
        }

        val metadata = requestContext.fileSystem.metadata(path.toPath())

        // The file size is part of the key, so a change in size yields a new key.
        return data.toString() + '-' + metadata.size
    }
}
