/*
 * Pairs a publication id and issued id with an archived flag and optional checkout flag.
 */
package app.archive

data class ArchiveState(
        val publicationId: Int,
        val issuedId: Int,
        val archived: Boolean,
        val isCheckout: Boolean? = null,
)
