package app.paywall.config

/**
 * A paywall type identified by its remote config [value].
 */
sealed class PaywallType(val value: String) {

    /**
     * PaywallTypeResolver matches and returns only this default value.
     */
    class AycrSubscriptionType(value: String = "aycr_subscription_page") : PaywallType(value)

    class IssueProfileType(value: String = "issue_profile") : PaywallType(value)
}
