/*
 * Sealed hierarchy of archive settings, holding a publication-scoped variant.
 */
package app.subscription2

sealed class ArchiveConfig {

    data class PublicationArchiveConfig(val publicationId: Int) : ArchiveConfig() {

        override fun toString(): String = "Free(publicationId=$publicationId)"
    }
}
