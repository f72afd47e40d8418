/*
 * Turns an android.resource URI into a fetch result. fetch takes the authority and the numeric
 * resource id from the URI, picks the Resources of this app or of another package, and reads the
 * resource's value to get a MIME type. Resources normalized to text/xml are loaded as drawables,
 * with vector drawables rasterized to bitmaps first. Every other resource is opened as a raw
 * stream and wrapped in a buffered image source that carries density metadata. Factory builds a
 * fetcher only for the android.resource scheme.
 */
package app.fetch

import android.content.res.Resources
import android.util.TypedValue
import app.image.request.RequestContext
import app.image.request.bitmapConfig
import image.model.ImageOptions
import image.model.ImageUri
import image.model.pathSegments
import image.model.toImageSource
import image.pipeline.DataSource
import image.pipeline.ResourceMetadata
import image.pipeline.bufferedImageSourceOf
import image.size.Scale
import image.util.MimeTypes
import image.util.VectorRenderer
import image.util.isVector
import image.util.loadAppDrawable
import image.util.loadPackageDrawable
import android.graphics.drawable.BitmapDrawable
import okio.buffer
import okio.source

/** Loads images from `android.resource://authority/resId` URIs. */
class AndroidResourceFetcher(
    private val request: ImageUri,
    private val options: RequestContext,
) : ImageFetcher {

    override suspend fun fetch(): FetchResult {
        val authority = request.resolveAuthority()?.takeIf { it.isNotBlank() } ?: request.throwInvalidUri()
        val path = request.pathSegments.lastOrNull() ?: request.throwInvalidUri()
        // Only numeric ids are accepted, so a name-based path such as ".../drawable/icon" fails
        // toIntOrNull and throws.
        val resId = path.toIntOrNull() ?: request.throwInvalidUri()
        val resources = options.resourceIdToResources(authority)

        val typedValue = TypedValue()
        // Passing true resolves references, so the string read below belongs to the final
        // resource.
        resources.getValue(resId, typedValue, true)
        val mimeType = MimeTypes.normalize(typedValue.string.toString())

        // XML resources are compiled drawables that must be inflated rather than decoded as a byte
        // stream.
        return if (mimeType == "text/xml") {
            resolveDrawableResult(resources, authority, resId)
        } else {
            resolveFileResult(resources, authority, resId, mimeType)
        }
    }

    /**
     * Other authorities are resolved through PackageManager, which throws NameNotFoundException
     * when that package is not installed.
     */
    private fun RequestContext.resourceIdToResources(authority: String): Resources {
        return if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }
    }

    private fun resolveDrawableResult(
        resources: Resources,
        authority: String,
        resId: Int,
    ): FetchResult {
        val context = options.context
        // Follows the same own-app versus other-package split as resourceIdToResources.
        var drawable = if (authority == context.packageName) {
            context.loadAppDrawable(resId)
        } else {
            context.loadPackageDrawable(resources, resId)
        }
        val isVector = drawable.isVector
        // Vectors are rendered at the requested size and scale type, and the boolean passes
        // whether scaling is inexact.
        if (isVector) {
            // Rasterize vector drawables as bitmaps
            val bitmap = VectorRenderer.toBitmap(
                drawable,
                options.bitmapConfig,
                options.size,
                options.scaleType,
                options.scale == Scale.INEXACT,
            )
            // The bitmap is wrapped with this app's resources, even when the drawable came from
            // another package.
            drawable = BitmapDrawable(context.resources, bitmap)
        }

        // isSampled is true only for rasterized vectors, because they were rendered to the target
        // size rather than at full size.
        return DrawableFetchResult(
            source = drawable.toImageSource(),
            isSampled = isVector,
            dataSource = DataSource.DISK,
        )
    }

    private fun resolveFileResult(
        resources: Resources,
        authority: String,
        resId: Int,
        mimeType: String?,
    ): FetchResult {
        // Open the resource as a stream.
        val typedValue = TypedValue()
        // openRawResource also fills typedValue, and its density is used for the metadata below.
        val stream = resources.openRawResource(resId, typedValue)

        // Create the image metadata.
        val metadata = ResourceMetadata(authority, resId, typedValue.density)

        // The opened stream is handed to the image source, and mimeType may be null.
        return SourceFetchResult(
            source = stream.source().buffer().bufferedImageSourceOf(options.fileSystem, metadata),
            mimeType = mimeType,
            dataSource = DataSource.DISK,
        )
    }

    /**
     * The Nothing return type lets this call sit on the right of an elvis operator.
     */
    private fun ImageUri.throwInvalidUri(): Nothing {
        throw IllegalStateException("Invalid android.resource URI: ${this}")
    }

    class Factory : ImageFetcherFactory<ImageUri> {
        private fun isApplicable(data: ImageUri): Boolean {
            return data.scheme == "android.resource"
        }

        override fun create(data: ImageUri, requestContext: RequestContext, imageOptions: ImageOptions): ImageFetcher? {
            // Returning null for other schemes leaves the URI to other factories.
            if (!isApplicable(data)) return null
            return AndroidResourceFetcher(data, requestContext)
        }
    }
}
