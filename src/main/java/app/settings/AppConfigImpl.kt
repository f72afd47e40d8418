/*
 * Answers ConfigurationRepository questions almost entirely from the app's bundled Android
 * resources; only the two in-app review settings come from the optional FirebaseRemoteConfig. A
 * few values (hideToc, the account deletion URL, the snowplow strings and the issue card actions
 * flag) are read once when the instance is built, while every other getter reads its resource
 * again on each call. Several checks build on others: the auth availability checks go through
 * getAuthOptions, the PDF and HTML checks go through getReaderModeItems, and the consent getters
 * look up resources by a name built from a section number.
 */
package app.settings

import android.annotation.SuppressLint
import android.app.Application
import com.calnovo.app.R.array as ArrayResources
import com.calnovo.app.R.bool as BoolResources
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.R.integer as ZenithKeys
import app.configuration.ConfigurationRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URI
import java.util.Locale

/**
 * A null remoteConfig makes isRemoteConfigEnabled false and makes the review getters return their
 * fixed fallbacks.
 */
class AppConfigImpl(
    private val application: Application,
    private val remoteConfig: FirebaseRemoteConfig?
) : ConfigurationRepository {

    private val resources = application.resources

    /**
     * Nothing in this class ever assigns ready again, so isReady always returns true.
     */
    private var ready = true

    private val defaultLimit = 3

    /**
     * Read once at construction, unlike most flags here, which query resources on every call.
     */
    private val hideToc = resources.getBoolean(BoolResources.hide_toc)

    /**
     * Set once from whether remoteConfig was supplied; nothing in this class changes it later.
     */
    private var remoteConfigEnabled = remoteConfig != null

    private val accountDeletionUrl = resources.getString(StringResources.account_deletion_url)

    /**
     * Cached at construction; together with snowplowCollectorUrl it decides isSnowplowEnabled.
     */
    private val snowplowAppId = resources.getString(StringResources.snowplow_app_id)

    private val snowplowCollectorUrl = resources.getString(StringResources.snowplow_collector_url)

    private val snowplowNamespace = resources.getString(StringResources.snowplow_namespace)

    private val snowplowSchema = resources.getString(StringResources.snowplow_schema)

    private val snowplowBrandShort = resources.getString(StringResources.snowplow_brand_short)

    /**
     * Cached at construction and returned as is by isTutorialIssueCardActionsEnabled.
     */
    private val tutorialIssueCardActions =
        resources.getBoolean(BoolResources.tutorial_library_issue_card_actions)

    override fun isRemoteConfigEnabled() = remoteConfigEnabled
    override fun isReady() = ready

    override fun getDefaultLimit(): Int = defaultLimit
    /**
     * Re-read from resources on every access; it is not cached.
     */
    override val publicationId: String get() = resources.getString(StringResources.publication_id)

    override fun isReaderClauseApp(): Boolean {
        return resources.getBoolean(BoolResources.is_reader_clause_app)
    }

    override fun isAuth0Available(): Boolean {
        // Each getAuthOptions call re-reads and re-filters the array. The result is true if either
        // auth0 entry survives the knownAuthOptions filter.
        return getAuthOptions().contains("auth0") || getAuthOptions().contains("auth0_label")
    }

    override fun supportsPdf(): Boolean {
        // The match ignores case, so "PDF" counts too. Which array is searched depends on the
        // tablet flag inside getReaderModeItems.
        return getReaderModeItems().any { it.equals("pdf", true) }
    }

    override fun supportsHtmlReaderMode(): Boolean {
        return getReaderModeItems().any { it.equals("html", true) }
    }

    override fun getAccountDeletionUrl(): String {
        return accountDeletionUrl
    }

    override fun hasBranchIo(): Boolean {
        return resources.getBoolean(BoolResources.has_branch_io)
    }

    override fun hasShareMagazineUrl(): Boolean {
        // Returns true whenever Branch is on, even if the redirect URL is empty, so
        // getShareMagazineUrl can still return an empty string.
        return hasBranchIo() || resources.getString(StringResources.share_redirect_magazine_url).isNotEmpty()
    }

    override fun getShareMagazineUrl(): String {
        return resources.getString(StringResources.share_redirect_magazine_url)
    }

    override fun hasShareSingleArticleUrl(): Boolean {
        // Follows the same rule as hasShareMagazineUrl, applied to the single-article URL.
        return hasBranchIo() || resources.getString(StringResources.share_redirect_singlearticle_url).isNotEmpty()
    }

    override fun getShareSingleArticleUrl(): String {
        return resources.getString(StringResources.share_redirect_singlearticle_url)
    }

    override fun isManualForceSignOut(): Boolean {
        return resources.getBoolean(BoolResources.manual_force_sign_out)
    }

    // Configured auth options, limited to the supported ones
    override fun getAuthOptions(): List<String> {
        // Keeps the configured order and any duplicates. Entries not in knownAuthOptions are
        // dropped without notice, so a new option must be added there before any check can see it.
        return resources.getStringArray(ArrayResources.auth_options).filter {
            it in knownAuthOptions
        }.toList()
    }

    override fun isFirebaseAnalyticsEnabled(): Boolean {
        return resources.getBoolean(BoolResources.enable_firebase_analytics)
    }

    override fun getFhLoginUrl(): String {
        val fhUrl = resources.getString(StringResources.fh_login_url)
        // An empty resource skips the URI parse entirely and is returned with no locale added.
        return if (fhUrl.isNotEmpty()) {
            val startWithParams = URI(resources.getString(StringResources.fh_login_url)).query.isNullOrEmpty()
            fhUrl + (if (startWithParams) "?" else "&") + "locale=${Locale.getDefault()}"
        } else {
            fhUrl
        }
    }

    override fun isOpenIdSignInAvailable(): Boolean {
        // True if either the OpenID sign-in or the sign-up option passes the filter.
        return getAuthOptions().contains("openid_signin") ||
                getAuthOptions().contains("openid_signup")
    }

    override fun getOpenIdRedirectUrl(): String {
        return resources.getString(StringResources.openid_redirect_url)
    }

    override fun isGigyaSignInAvailable(): Boolean {
        return getAuthOptions().contains("gigya_signin")
    }

    override fun getDoNotSellDataUrl(): String {
        return resources.getString(StringResources.do_not_sell_data_url)
    }

    override fun getDoNotSellDataTitle(): String {
        return resources.getString(StringResources.do_not_sell_data_title)
    }

    override fun getYoutubeApiKey(): String {
        return resources.getString(StringResources.youtube_api_key)
    }

    override fun getVideoType(): String {
        return resources.getString(StringResources.video_type)
    }

    override fun getYoutubeContentId(): String {
        return resources.getString(StringResources.youtube_content_id)
    }

    override fun getNumberOfOnboardingCards(): Int {
        return resources.getInteger(ZenithKeys.number_onboarding_cards)
    }

    override fun getInAppReviewEventCount(): Int {
        // The fallback of 10 applies only when remoteConfig is null. When remoteConfig is present,
        // getLong returns a non-null Long for any key, so the elvis operator never takes the
        // fallback. The Long is narrowed with toInt.
        return remoteConfig?.getLong("play_store_review_event_count")?.toInt() ?: 10
    }

    override fun getReviewWaitDays(): Int {
        // The same pattern as the event count, with a fallback of 90 that is used only when
        // remoteConfig is null.
        return remoteConfig?.getLong("play_store_review_wait_days")?.toInt() ?: 90
    }

    override fun getWebviewOneUrl(): String {
        return resources.getString(StringResources.webview_1_url)
    }

    override fun getWebviewTwoUrl(): String {
        return resources.getString(StringResources.webview_2_url)
    }

    override fun getLatestNewsUrl(): String {
        return resources.getString(StringResources.latest_news_url)
    }

    override fun hasLatestNews(): Boolean {
        return resources.getBoolean(BoolResources.has_latest_news)
    }

    override fun isShowCategories(): Boolean {
        return resources.getBoolean(BoolResources.show_categories)
    }

    override fun isShowCategoriesStorefront(): Boolean {
        return resources.getBoolean(BoolResources.show_categories_storefront)
    }

    override fun supportsGooglePurchases(): Boolean {
        return resources.getBoolean(BoolResources.supports_google_iap)
    }

    /**
     * Returns the value cached at construction.
     */
    override fun isHideToc(): Boolean = hideToc

    override fun isPublicationRecommendationsEnabled(): Boolean {
        return resources.getBoolean(BoolResources.publication_recommendations)
    }

    override fun hasFollowPublication(): Boolean {
        return resources.getBoolean(BoolResources.has_follow_publication)
    }

    override fun isMulticatalogCydenexEnabled(): Boolean {
        return resources.getBoolean(BoolResources.multicatalog_cydenex_enabled)
    }

    override fun getFullCatalogId(): Int {
        return resources.getInteger(ZenithKeys.multicatalog_full_catalog_id)
    }

    override fun getFullCydenexId(): Int {
        return resources.getInteger(ZenithKeys.multicatalog_full_cydenex_id)
    }

    override fun getCustomCatalogId(): Int {
        return resources.getInteger(ZenithKeys.multicatalog_custom_catalog_id)
    }

    override fun getCustomCydenexId(): Int {
        return resources.getInteger(ZenithKeys.multicatalog_custom_cydenex_id)
    }

    override fun hasMultiCydenex(): Boolean {
        return resources.getBoolean(BoolResources.has_multi_cydenex)
    }

    override fun hasContactUsUrl(): Boolean {
        return resources.getString(StringResources.contact_us_url).isNotEmpty()
    }

    override fun isNotificationsDisabled(): Boolean {
        // Hardwired to false; no resource is consulted.
        return false
    }

    override fun isExperimentalFeatureEnabled(): Boolean {
        // Hardwired to false; no resource is consulted.
        return false
    }

    override fun isInAppReviewsEnabled(): Boolean {
        return resources.getBoolean(BoolResources.in_app_reviews)
    }

    override fun isPushPermissionRequested(): Boolean {
        return resources.getBoolean(BoolResources.request_push_permission)
    }

    override fun isTutorialIssueCardActionsEnabled(): Boolean {
        return tutorialIssueCardActions
    }

    override fun hasExternalUrl(): Boolean {
        return resources.getString(StringResources.external_url).isNotEmpty()
    }

    override fun getPublisherId(): String {
        return resources.getString(StringResources.publisher_id)
    }

    override fun getPublisherName(): String {
        return resources.getString(StringResources.publisher_name)
    }

    override fun isConsentInitiallyEnabled(consentSection: Int): Boolean {
        // The bool is found by a name built from the section; for example, section 2 reads
        // app_consent_2_initial_status. If no such resource exists, getIdentifier returns 0 and
        // getBoolean throws Resources.NotFoundException.
        return resources.getBoolean(
            getIdFromResourceName(
                "app_consent_${consentSection}_initial_status",
                defType = "bool"
            )
        )
    }

    override fun isConsentAlwaysActive(consentSection: Int): Boolean {
        // Follows the same name-based lookup, using app_consent_<section>_always_active, and fails
        // the same way when the name is missing.
        return resources.getBoolean(
            getIdFromResourceName(
                "app_consent_${consentSection}_always_active",
                defType = "bool"
            )
        )
    }

    override fun getConsentCategory(consentSection: Int): String {
        // Reads the string app_consent_<section>_category through the name-based lookup.
        return resources.getString(
            getIdFromResourceName(
                "app_consent_${consentSection}_category",
                defType = "string"
            )
        )
    }

    override fun getConsentTechnologies(consentSection: Int): List<String> {
        // Reads the string array app_consent_<section>_technologies and copies it into a List.
        return resources.getStringArray(
            getIdFromResourceName(
                "app_consent_${consentSection}_technologies",
                defType = "array"
            )
        ).toList()
    }

    override fun getConsentSectionCount(): Int {
        // The per-section getters do not check a section number against this count.
        return resources.getInteger(ZenithKeys.app_consent_num_sections)
    }

    override fun getConsentVersion(): String {
        return resources.getString(StringResources.app_consent_version)
    }

    override fun getConsentPrivacyPolicyUrl(): String {
        return resources.getString(StringResources.app_consent_privacy_policy_url)
    }

    override fun getConsentCookiePolicyUrl(): String {
        return resources.getString(StringResources.app_consent_cookie_policy_url)
    }

    override fun isAppConsentEnabled(): Boolean {
        return resources.getBoolean(BoolResources.app_consent)
    }

    override fun getCcpaUrl(): String {
        return resources.getString(StringResources.ccpa_url)
    }

    override fun getCcpaTitle(): String {
        return resources.getString(StringResources.ccpa_title)
    }

    override fun getCustomPrivacyPolicyUrl(): String {
        return resources.getString(StringResources.custom_privacy_policy_url)
    }

    override fun getTermsAndConditionsUrl(): String {
        return resources.getString(StringResources.terms_and_conditions_url)
    }

    override fun isBookmarkEnabled(): Boolean {
        return resources.getBoolean(BoolResources.is_bookmark_enabled)
    }

    override fun isConversionBoxActionEnabled(): Boolean {
        return resources.getBoolean(BoolResources.is_conversion_box_action_enabled)
    }

    override fun isSubscriptionMiddlewareEnabled(): Boolean {
        return resources.getBoolean(BoolResources.subscription_middleware)
    }

    /**
     * An empty array becomes null rather than an empty list, so callers must handle null when no
     * items are configured.
     */
    override fun getMoreItems(): List<String>? =
        resources.getStringArray(ArrayResources.more_items).toList().ifEmpty { null }

    override fun getExploreLists(): List<String> {
        return resources.getStringArray(ArrayResources.explore_lists).toList()
    }

    override fun getTabItems(): List<String> {
        return resources.getStringArray(ArrayResources.tab_items).toList()
    }

    override fun getReaderModeItems(): Array<String> {
        // The isTablet bool chooses between the tablet and phone arrays; supportsPdf and
        // supportsHtmlReaderMode both depend on this choice.
        return if (resources.getBoolean(BoolResources.isTablet))
            resources.getStringArray(ArrayResources.reader_mode_tablet)
        else
            resources.getStringArray(ArrayResources.reader_mode_phone)
    }

    override fun getMultiContentItems(): List<String> {
        return resources.getStringArray(ArrayResources.multicontent_items).toList()
    }

    override fun getLibrarySort(): Array<String> {
        return resources.getStringArray(ArrayResources.library_sort)
    }

    override fun getSearchOptions(): Array<String> {
        return resources.getStringArray(ArrayResources.search_options)
    }

    override fun isPasswordChangeAllowed(): Boolean {
        return resources.getBoolean(BoolResources.allow_change_password)
    }

    override fun isAccountDeletionAllowed(): Boolean {
        return resources.getBoolean(BoolResources.allow_delete_account)
    }

    override fun isShowEmailPreferences(): Boolean {
        return resources.getBoolean(BoolResources.show_email_preferences)
    }

    override fun isMeteredPaywallAvailable(): Boolean {
        return resources.getBoolean(BoolResources.metered_paywall_is_available)
    }

    override fun getMeteredPaywallCtaTarget(): String {
        return resources.getString(StringResources.metered_paywall_cta_target)
    }

    override fun isSavedArticlesEnabled(): Boolean {
        return resources.getBoolean(BoolResources.saved_articles)
    }

    override fun getCalnovoVersion(): String {
        return resources.getString(StringResources.calnovo_version)
    }

    override fun hasDarkToolbarLogo(): Boolean {
        return resources.getBoolean(BoolResources.dark_logo_navbar_enabled)
    }

    override fun hasAutomaticDownloadSettings(): Boolean {
        return resources.getBoolean(BoolResources.has_auto_download)
    }

    override fun isDarkModeEnabled(): Boolean {
        return resources.getBoolean(BoolResources.dark_mode)
    }

    override fun isDeviceLimitEnabled(): Boolean {
        return resources.getBoolean(BoolResources.device_limit)
    }

    @SuppressLint("DiscouragedApi")
    private fun getIdFromResourceName(variableName: String, defType: String): Int {
        return resources.getIdentifier(variableName, defType, application.packageName)
    }

    override val packageName: String get() {
        // Comes from a string resource, not from application.packageName, which is what
        // getIdFromResourceName uses.
        return resources.getString(StringResources.app_package_name)
    }

    override fun isBookmarksTabLast(): Boolean {
        return resources.getBoolean(BoolResources.bookmarks_tab_last)
    }

    override fun renewSubscriptionUrl(): String {
        return resources.getString(StringResources.renew_subscription_url)
    }

    override fun latestNewsTitle(): String {
        return resources.getString(StringResources.tab_title_latest_news)
    }

    override fun getSelectedPriceId(): Int {
        return resources.getInteger(ZenithKeys.selected_price_id)
    }

    override fun getDistributionPlatform(): Int {
        return resources.getInteger(ZenithKeys.distribution_platform)
    }

    override val showAutoRenewalDisclaimer: Boolean
        get() = resources.getBoolean(BoolResources.show_autorenewal_disclaimer)

    override fun isShareStoryLinkOnly(): Boolean {
        return resources.getBoolean(BoolResources.share_story_link_only)
    }

    /**
     * Snowplow needs an app id and a collector to send events to.
     */
    override fun isSnowplowEnabled(): Boolean {
        // Both strings were cached at construction, so this check never touches resources.
        return snowplowAppId.isNotEmpty() && snowplowCollectorUrl.isNotEmpty()
    }

    companion object {
        /**
         * This list acts as the allowlist for getAuthOptions. Matching is exact and
         * case-sensitive, because it uses the in operator on plain strings.
         */
        private val knownAuthOptions = listOf(
            "signin",
            "facebook",
            "auth0",
            "auth0_label",
            "fh_signup",
            "fh_signin",
            "signin_label",
            "signup",
            "gigya_signin",
            "gigya_signin_label",
            "gigya_signup",
            "openid_signin",
            "openid_signup",
            "google_sign_in",
        )
    }

}
