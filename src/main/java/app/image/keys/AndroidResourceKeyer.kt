/*
 * Builds cache keys for `android.resource` URIs and returns null for every other scheme.
 */
package app.image.keys

import android.content.ContentResolver
import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.util.ConfigurationHash

class AndroidResourceKeyer : Keyer<ImageUri> {
    override fun key(data: ImageUri, requestContext: RequestContext): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // The configuration hash is appended because a resource id can resolve to different
            // content under another configuration, such as a different density or night mode. The
            // same URI then gets a separate key for each configuration.
            data.toString() + ':' + ConfigurationHash.hash(requestContext.context.resources.configuration)
        } else {
            null
        }
    }
}
