package app.fetch

import image.pipeline.DataSource
import image.pipeline.ImageSource

/** A [FetchResult] backed by an [ImageSource]. */
data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
