/*
 * Lists the states the issue profile screen can be in: loading, loaded, a single-issue offer, a
 * subscription offer, a reader clause and an error. Because the hierarchy is sealed, a when over
 * it must handle every case.
 */
package status

/**
 * What the issue profile screen shows.
 */
sealed class MagazineProfileStatus {
    data class Loading(val cancelable: Boolean = true) : MagazineProfileStatus()

    object Loaded : MagazineProfileStatus()

    /**
     * The prices are display strings, and every optional field defaults to null when the value is
     * not known.
     */
    data class SingleIssue(
        val title: String?,
        val price: String? = null,
        val isFree: Boolean? = null,
        val hasVat: Boolean? = null,
    ) : MagazineProfileStatus()

    data class Subscription(
        val title: String?,
        val hasOffer: Boolean? = null,
        val regularPeriod: String? = null,
        val offerPeriod: String? = null,
        val offerPrice: String? = null,
        val regularPrice: String? = null,
        val issuesCount: Int? = null,
        val hasVat: Boolean? = null,
        val oldPrice: String? = null,
        val pricePerIssue: String? = null,
        val disclaimerText: String? = null,
    ) : MagazineProfileStatus()

    data class ReaderClause(val isUserLogged: Boolean) : MagazineProfileStatus()

    /**
     * The ids are optional, so an error can be reported without a publication or an issue.
     */
    data class Error(
        val errorType: ErrorType,
        val publicationId: Int? = null,
        val issueId: Int? = null,
    ) : MagazineProfileStatus()
}

enum class ErrorType {
    Unexpected, Network, GoogleIap, MagazineSubscription, BillingUnavailable, ItemAlreadyOwned,
    ItemUnavailable, Unknown, ForbiddenDownload, FollowPublication,
}
