package app.paywall.config

/**
 * Maps a remote config paywall type string to a [PaywallType].
 *
 * Any value that matches no [PaywallType] throws [UnsupportedOperationException].
 */
internal object PaywallTypeResolver {

    fun fromConfigValue(value: String?): PaywallType {
        // Compares against each type's default value. A null value always falls through to the
        // else branch.
        return when (value) {
            PaywallType.AycrSubscriptionType().value -> PaywallType.AycrSubscriptionType()

            PaywallType.IssueProfileType().value -> PaywallType.IssueProfileType()

            else -> throw UnsupportedOperationException("Metered paywall type is not supported")
        }
    }

}
