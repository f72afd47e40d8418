/*
 * Declares one read-only view of app configuration: feature switches, URLs, IDs, consent sections
 * and menu item lists, each read through an abstract getter. Implementations supply only the
 * abstract members. The many default-bodied members further down are aliases that forward to one
 * of those getters, so each alias returns the same value as its base, and overriding a base getter
 * changes all of its aliases at once. The default methods and property getters compute their value
 * on each access and hold no state of their own.
 */
package app.configuration

interface ConfigurationRepository {
    val packageName: String
    val publicationId: String
    fun isRemoteConfigEnabled(): Boolean
    fun isReady(): Boolean
    fun getDefaultLimit(): Int
    fun isReaderClauseApp(): Boolean
    fun isAuth0Available(): Boolean
    fun supportsPdf(): Boolean
    fun supportsHtmlReaderMode(): Boolean
    fun getAccountDeletionUrl(): String
    fun hasBranchIo(): Boolean
    fun hasShareMagazineUrl(): Boolean
    fun getShareMagazineUrl(): String
    fun hasShareSingleArticleUrl(): Boolean
    fun getShareSingleArticleUrl(): String
    fun isManualForceSignOut(): Boolean
    fun getAuthOptions(): List<String>
    fun isFirebaseAnalyticsEnabled(): Boolean
    fun getFhLoginUrl(): String
    fun isOpenIdSignInAvailable(): Boolean
    fun getOpenIdRedirectUrl(): String
    fun isGigyaSignInAvailable(): Boolean
    fun getDoNotSellDataUrl(): String
    fun getDoNotSellDataTitle(): String
    fun getYoutubeApiKey(): String
    fun getVideoType(): String
    fun getYoutubeContentId(): String
    fun getNumberOfOnboardingCards(): Int
    fun getInAppReviewEventCount(): Int
    fun getReviewWaitDays(): Int
    fun getWebviewOneUrl(): String
    fun getWebviewTwoUrl(): String
    fun getLatestNewsUrl(): String
    fun hasLatestNews(): Boolean
    fun isShowCategories(): Boolean
    fun isShowCategoriesStorefront(): Boolean
    fun supportsGooglePurchases(): Boolean
    fun isHideToc(): Boolean
    fun isPublicationRecommendationsEnabled(): Boolean
    fun hasFollowPublication(): Boolean
    fun isMulticatalogCydenexEnabled(): Boolean
    fun getFullCatalogId(): Int
    fun getFullCydenexId(): Int
    fun getCustomCatalogId(): Int
    fun getCustomCydenexId(): Int
    fun hasMultiCydenex(): Boolean
    fun hasContactUsUrl(): Boolean
    fun isNotificationsDisabled(): Boolean
    fun isExperimentalFeatureEnabled(): Boolean
    fun isInAppReviewsEnabled(): Boolean
    fun isPushPermissionRequested(): Boolean
    fun isTutorialIssueCardActionsEnabled(): Boolean
    fun hasExternalUrl(): Boolean
    fun getPublisherId(): String
    fun getPublisherName(): String
    /**
     * Consent settings are looked up per section by an Int argument, and getConsentSectionCount(),
     * also served as categoryCount(), reports how many sections the implementation holds.
     */
    fun isConsentInitiallyEnabled(consentSection: Int): Boolean
    fun isConsentAlwaysActive(consentSection: Int): Boolean
    fun getConsentCategory(consentSection: Int): String
    fun getConsentTechnologies(consentSection: Int): List<String>
    fun getConsentSectionCount(): Int
    fun getConsentVersion(): String
    fun getConsentPrivacyPolicyUrl(): String
    fun getConsentCookiePolicyUrl(): String
    fun isAppConsentEnabled(): Boolean
    fun getCcpaUrl(): String
    fun getCcpaTitle(): String
    fun getCustomPrivacyPolicyUrl(): String
    fun getTermsAndConditionsUrl(): String
    fun isBookmarkEnabled(): Boolean
    fun isConversionBoxActionEnabled(): Boolean
    fun isSubscriptionMiddlewareEnabled(): Boolean
    /**
     * This is the only list getter here typed as nullable, so callers must handle null as well as
     * an empty list; the getters below that return Array give arrays, not lists.
     */
    fun getMoreItems(): List<String>?
    fun getExploreLists(): List<String>
    fun getTabItems(): List<String>
    fun getReaderModeItems(): Array<String>
    fun getMultiContentItems(): List<String>
    fun getLibrarySort(): Array<String>
    fun getSearchOptions(): Array<String>
    fun isPasswordChangeAllowed(): Boolean
    fun isAccountDeletionAllowed(): Boolean
    fun isShowEmailPreferences(): Boolean
    fun isMeteredPaywallAvailable(): Boolean
    fun getMeteredPaywallCtaTarget(): String
    fun isSavedArticlesEnabled(): Boolean
    fun getCalnovoVersion(): String
    fun hasAutomaticDownloadSettings(): Boolean
    fun isDarkModeEnabled(): Boolean
    fun isDeviceLimitEnabled(): Boolean
    fun hasDarkToolbarLogo(): Boolean

    /**
     * A default getter that reads supportsGooglePurchases() on each access;
     * AycrStartReadingInteractor reads this property, so an implementation that overrides it
     * separates that check from the Google purchases flag.
     */
    val shouldHandleGooglePurchase: Boolean
        get() = supportsGooglePurchases()

    // Configuration read from resources that the implementation serves under the callers' names.
    fun isBookmarksTabLast(): Boolean
    fun renewSubscriptionUrl(): String
    fun latestNewsTitle(): String
    fun getSelectedPriceId(): Int
    fun getDistributionPlatform(): Int
    /**
     * This is an abstract property, not a method, so implementations must override it with a val
     * or a getter.
     */
    val showAutoRenewalDisclaimer: Boolean
    fun isShareStoryLinkOnly(): Boolean
    fun isSnowplowEnabled(): Boolean

    // The names the callers use for the values above.
    fun isReaderClausedApp(): Boolean = isReaderClauseApp()
    fun getMeteredPaywallType(): String = getMeteredPaywallCtaTarget()
    /**
     * Inverts the base flag: when isNotificationsDisabled() returns false, this returns true.
     */
    fun isNotificationsFeatureEnabled(): Boolean = !isNotificationsDisabled()
    /**
     * onboardingStepCount() and getOnboardingCardsCount() both return
     * getNumberOfOnboardingCards(), so the two counts cannot differ.
     */
    fun onboardingStepCount(): Int = getNumberOfOnboardingCards()
    fun getOnboardingCardsCount(): Int = getNumberOfOnboardingCards()
    /**
     * Display options and dark-mode availability both depend on the single isDarkModeEnabled()
     * switch.
     */
    fun isDisplayOptionsEnabled(): Boolean = isDarkModeEnabled()
    fun isDarkModeAvailable(): Boolean = isDarkModeEnabled()
    /**
     * enabledAuthSteps, getAuthProviderNames() and getFhSignInFeatures() all return the same
     * getAuthOptions() list.
     */
    val enabledAuthSteps: List<String> get() = getAuthOptions()
    fun getAuthProviderNames(): List<String> = getAuthOptions()
    fun getFhSignInFeatures(): List<String> = getAuthOptions()
    val isAuth0Enabled: Boolean get() = isAuth0Available()
    val isGigyaEnabled: Boolean get() = isGigyaSignInAvailable()
    /**
     * fhToken returns the same string as getFhLoginUrl().
     */
    val fhToken: String get() = getFhLoginUrl()
    fun openIdLoginUrl(): String = getOpenIdRedirectUrl()
    /**
     * getPublisherLegal(), getTermsOfServiceUrl() and termsUrl all return
     * getTermsAndConditionsUrl().
     */
    fun getPublisherLegal(): String = getTermsAndConditionsUrl()
    /**
     * Both privacy policy aliases, and the privacyPolicyUrl extension at the end of the file,
     * return getCustomPrivacyPolicyUrl().
     */
    fun getPrivacyPolicy(): String = getCustomPrivacyPolicyUrl()
    fun getPrivacyPolicyUrl(): String = getCustomPrivacyPolicyUrl()
    fun getTermsOfServiceUrl(): String = getTermsAndConditionsUrl()
    val termsUrl: String get() = getTermsAndConditionsUrl()
    /**
     * isCatalogSwitchEnabled() follows isMulticatalogCydenexEnabled(), while isCydenexEnabled()
     * follows hasMultiCydenex(), which is a separate flag.
     */
    fun isCatalogSwitchEnabled(): Boolean = isMulticatalogCydenexEnabled()
    fun isCydenexEnabled(): Boolean = hasMultiCydenex()
    fun getYoutubePlaylist(): String = getYoutubeContentId()
    fun getMultiContentTypes(): List<String> = getMultiContentItems()
    fun getVideoTypeName(): String = getVideoType()
    fun isSyncEnabled(): Boolean = isSubscriptionMiddlewareEnabled()
    fun isLatestNewsIncluded(): Boolean = hasLatestNews()
    fun isTutorialFeatureEnabled(): Boolean = isTutorialIssueCardActionsEnabled()
    fun isArticlesEnabled(): Boolean = isSavedArticlesEnabled()
    fun isForceLogOutEnabled(): Boolean = isManualForceSignOut()
    fun isChangePasswordEnabled(): Boolean = isPasswordChangeAllowed()
    fun isManageDevicesEnabled(): Boolean = isDeviceLimitEnabled()
    fun isDeleteAccountAllowed(): Boolean = isAccountDeletionAllowed()
    fun isAutoDownloadEnabled(): Boolean = hasAutomaticDownloadSettings()
    /**
     * Both email aliases follow isShowEmailPreferences().
     */
    fun isEmailNotificationsAvailable(): Boolean = isShowEmailPreferences()
    fun isEmailEnabled(): Boolean = isShowEmailPreferences()
    /**
     * Favorites and both follow-publication aliases depend on hasFollowPublication().
     */
    fun isFavoritesEnabled(): Boolean = hasFollowPublication()
    fun isFollowPublicationEnabled(): Boolean = hasFollowPublication()
    fun isFollowedPublicationsEnabled(): Boolean = hasFollowPublication()
    fun webview1Url(): String = getWebviewOneUrl()
    fun webview2Url(): String = getWebviewTwoUrl()
    fun getDoNotSellMyDataTitle(): String = getDoNotSellDataTitle()
    fun getDoNotSellMyDataUrl(): String = getDoNotSellDataUrl()
    fun getCalnovoProVersion(): String = getCalnovoVersion()
    /**
     * Showing the build type and enabling the debug tracker both depend on
     * isExperimentalFeatureEnabled(), so switching it changes both.
     */
    fun showBuildTypeInVersion(): Boolean = isExperimentalFeatureEnabled()
    fun isDebugTrackerEnabled(): Boolean = isExperimentalFeatureEnabled()
    fun getSearchTabOptions(): Array<String> = getSearchOptions()
    val isShowSearchCategories: Boolean get() = isShowCategories()
    fun isCategoriesEnabled(): Boolean = isShowCategories()
    fun isStorefrontCategoriesEnabled(): Boolean = isShowCategoriesStorefront()
    fun isMeteredPaywallEnabled(): Boolean = isMeteredPaywallAvailable()
    fun isRecommendationsEnabled(): Boolean = isPublicationRecommendationsEnabled()
    fun isBranchIoEnabled(): Boolean = hasBranchIo()
    fun isFirebaseCollectionEnabled(): Boolean = isFirebaseAnalyticsEnabled()
    // Latest news asks for this and LatestNewsApi takes it as its @Url: the feed address, latest_news_url.
    fun getDefaultPublicationId(): String = getLatestNewsUrl()
    fun getExploreTabCodes(): List<String> = getExploreLists()
    /**
     * isShareEnabled(), isSharingEnabled() and issueRedirectUrl all come from the share-magazine
     * URL getters, while the three story members below come from the single-article ones.
     */
    fun isShareEnabled(): Boolean = hasShareMagazineUrl()
    fun isSharingEnabled(): Boolean = hasShareMagazineUrl()
    val issueRedirectUrl: String get() = getShareMagazineUrl()
    fun isShareStoryEnabled(): Boolean = hasShareSingleArticleUrl()
    fun getShareStoryLink(): String = getShareSingleArticleUrl()
    val articleRedirectUrl: String get() = getShareSingleArticleUrl()
    fun isTocDisabled(): Boolean = isHideToc()
    fun isGooglePurchaseEnabled(): Boolean = supportsGooglePurchases()

    /**
     * Provider 3 is Google Play billing, the only store this app sells through.
     */
    val paymentProvider: Int get() = if (supportsGooglePurchases()) 3 else 0
    /**
     * This is declared nullable, but the default returns the non-null getConsentVersion(), so it
     * yields null only if an implementation overrides it.
     */
    fun configuredAppConsentVersion(): String? = getConsentVersion()
    fun categoryCount(): Int = getConsentSectionCount()
    fun isAnalyticsConsentEnabled(): Boolean = isAppConsentEnabled()
    val isPlayStoreReviewEnabled: Boolean get() = isInAppReviewsEnabled()
    val playStoreReviewIntervalDays: Int get() = getReviewWaitDays()
    fun getPlayStoreReviewCounterThreshold(): Int = getInAppReviewEventCount()
    /**
     * getConfigValue() returns getDefaultLimit().
     */
    fun getConfigValue(): Int = getDefaultLimit()
    fun isPdfModeEnabled(): Boolean = supportsPdf()
    fun isTextModeEnabled(): Boolean = supportsHtmlReaderMode()
    fun isConversionBoxEnabled(): Boolean = isConversionBoxActionEnabled()
    /**
     * getReadingModeOptions() and readingModes() both return whatever array getReaderModeItems()
     * returns.
     */
    fun getReadingModeOptions(): Array<String> = getReaderModeItems()
    fun readingModes(): Array<String> = getReaderModeItems()
}

// A property of that name in the interface would clash with getPrivacyPolicyUrl() on the JVM.
val ConfigurationRepository.privacyPolicyUrl: String get() = getCustomPrivacyPolicyUrl()
