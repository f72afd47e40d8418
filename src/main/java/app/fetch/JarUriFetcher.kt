/*
 * Reads an image stored inside a jar or zip archive named by a jar:file URI. fetch splits the URI
 * string at the first '!', opens the left part without its "jar:file:" prefix as a zip file system
 * on options.fileSystem, and reads the right part as a path inside it. The MIME type is guessed
 * from that inner path's extension. Factory accepts only the jar:file scheme.
 */
package app.fetch

import app.image.request.RequestContext
import image.model.ImageOptions
import image.model.ImageUri
import image.pipeline.DataSource
import image.pipeline.imageSourceOf
import image.util.MimeTypes
import image.util.extension
import okio.Path.Companion.toPath
import okio.openZip

/** Loads images from `jar:file` URIs, using the `!` as an archive separator. */
class JarUriFetcher(
    private val request: ImageUri,
    private val options: RequestContext,
) : ImageFetcher {

    override suspend fun fetch(): FetchResult {
        // A null uriString becomes empty, so the check below fails with IllegalStateException.
        val uriString = request.uriString ?: ""
        val separator = uriString.indexOf('!')
        check(separator != -1) { "Invalid jar:file URI: $request" }

        // For "jar:file:/data/a.jar!/img/b.png", the archive path is "/data/a.jar" and the inner
        // path is "/img/b.png"; any later '!' stays in the inner path.
        val jarFilePath = uriString.substring(0, separator).removePrefix("jar:file:").toPath()
        val fileInJarPath = uriString.substring(separator + 1).toPath()
        return SourceFetchResult(
            source = fileInJarPath.imageSourceOf(options.fileSystem.openZip(jarFilePath)),
            mimeType = MimeTypes.getMimeType(fileInJarPath.extension),
            dataSource = DataSource.DISK,
        )
    }

    class Factory : ImageFetcherFactory<ImageUri> {
        private fun isApplicable(data: ImageUri): Boolean {
            return data.scheme == "jar:file"
        }

        override fun create(data: ImageUri, requestContext: RequestContext, imageOptions: ImageOptions): ImageFetcher? {
            if (!isApplicable(data)) return null
            return JarUriFetcher(data, requestContext)
        }
    }
}
