/*
 * Read-only publication data: id, name, item count and cover images.
 */
package app.bookmark

sealed interface PublicationSummary {
    val publicationId: Int
    val publicationName: String
    val size: Int
    val coverImages: List<String>
}
