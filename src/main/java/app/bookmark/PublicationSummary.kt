package app.bookmark

/**
 * Sealed, so only classes in this module can implement it; shared view of a publication group.
 */
sealed interface PublicationSummary {
    fun getPublicationId(): Int
    fun getPublicationName(): String
    fun getSize(): Int
    fun getCoverImages(): List<String>
}
