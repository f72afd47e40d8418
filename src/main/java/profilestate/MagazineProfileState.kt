/*
 * The states the issue profile view can be in. Loading, Ready, purchase and subscription offers, a
 * reader clause, and errors. Offer texts are nullable and default to null, so a presenter sets
 * only what it has.
 */
package profilestate

/**
 * What the issue profile presenter asks its view to show.
 */
sealed class MagazineProfileState {
    /**
     * Cancelable unless the presenter says otherwise.
     */
    data class Loading(val cancelable: Boolean = true) : MagazineProfileState()

    object Ready : MagazineProfileState()

    data class Purchase(
        val buttonTitle: String?,
        val price: String? = null,
        val tosSalesUrlEnabled: Boolean? = null,
        val isFreeIssueTextBold: Boolean? = null,
    ) : MagazineProfileState()

    data class Subscription(
        val subscriptionButtonText: String?,
        val subscriptionPrice: String? = null,
        val priceByMonth: String? = null,
        val issueCountSubscription: Int? = null,
        val isBestDeal: Boolean? = null,
        val priceInfoText: String? = null,
        val secondaryPriceText: String? = null,
        val autorenewText: String? = null,
        val subscriptionPeriodText: String? = null,
        val priceAfterFreeTrial: String? = null,
        val hasTimeBasedButton: Boolean? = null,
    ) : MagazineProfileState()

    /**
     * Carries only whether a user is signed in.
     */
    data class ReaderClause(val isUserLogged: Boolean) : MagazineProfileState()

    /**
     * The publication and issue ids are optional and null unless given.
     */
    data class Error(
        val errorType: ErrorType,
        val publicationId: Int? = null,
        val issueId: Int? = null,
    ) : MagazineProfileState()
}

/**
 * The kinds an Error state can carry.
 */
enum class ErrorType { Purchase, Network, Blocked, Unavailable, Declined, Payment, Generic, Mobile, Follow, Unknown }
