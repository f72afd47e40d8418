/*
 * Builds the reader SDK's configuration from app settings and stored reader preferences,
 * initializes the SDK with it, and routes the SDK's callbacks back into app screens and analytics.
 * The configuration builder is created lazily, once, and shared, so trackers added through
 * addAnalyticTracker go onto the same builder instance that initializeReader later builds.
 * initializeReader blocks until CalnovoPro.initialize returns, then sets analytics consent,
 * download notification intents and token settings, all of which depend on CalnovoPro.sdk() being
 * ready. The callbacks for conversion boxes, paywall buttons and metered banners start activities
 * from the application context with FLAG_ACTIVITY_NEW_TASK. The conversion box and paywall button
 * callbacks also report a click event through trackClickCTAArticleReader.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import com.calnovo.app.R.string as AppStrings
import app.resources.IdResources
import com.calnovo.app.R.string as ArticleAnalyticsStrings
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesInteractorListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.ProfileFragment
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenCallback
import com.calnovo.token.data.TokenConfig as TokenManager
import app.configuration.ConfigurationRepository
import display.DisplayPreferencesInteractor
import extensions.normalizeUrl
import app.model.Issue
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import languageid.LanguageIdentifierProvider
import app.paywall.config.PaywallType as PaywallDestination
import app.paywall.config.PaywallConfigProvider as PaywallDestinationResolver
import app.consent.data.PrivacyDataSource
import reader.ReaderConfigurationRepository2 as ReaderConfigurationRepository
import com.calnovo.app.reader.domain.CalnovoReaderInitializationRepository
import app.resources2.ResourceProvider
import sharing.ShareStoryListener
import sharing.SharingRepositoryInteractor
import com.calnovo.app.R.string as SourceScreenParams
import app.telemetry.ConsentManager
import usermanager.UserManagerRepository
import com.calnovo.app.R.string as StringResources
import com.calnovo.app.R.integer as ZenithKeys

class CalnovoReaderInitializationRepositoryImpl @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val resources: ResourceProvider,
    private val sharingRepositoryInteractor: SharingRepositoryInteractor,
    private val articleSwipeListener: ArticlesSwipeLoadMoreManager,
    private val savedArticlesListener: SavedArticlesInteractorListener,
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val consentInteractor: dagger.Lazy<ConsentInteractor>,
    private val tokenCallback: dagger.Lazy<TokenCallback>,
    private val privacyDataSource: PrivacyDataSource
) : CalnovoReaderInitializationRepository {

    /**
     * The first call to this method, or to getReaderConfiguration, creates the lazy builder, so
     * every configuration value it reads is captured at that moment.
     */
    override fun addAnalyticTracker(tracker: ConsentManager) {
        getReaderConfiguration().addTracker(tracker)
    }

    @get:JvmName("readerConfigurationBuilder")
    private val readerConfiguration by lazy {
        CalnovoConfiguration.Builder(application)
            .enableBookmark(configurationRepository.isBookmarkEnabled())
            .enableNotifications(true)
            .enableTTS(true)
            .allowMobileDataDownloads(readerConfigurationRepository.canDownloadUsingCellular())
            .enableThumbnailsNavigation(readerConfigurationRepository.shouldEnableThumbnailNavigation())
            .setDefaultReaderMode(readerConfigurationRepository.getDefaultReadingModeForReaderSDK())
            .setDefaultThemeProvider {
                // The theme is chosen inside a provider lambda, so the display preference is read
                // each time the provider is invoked rather than when the builder was made.
                when (displayPreferencesInteractor.getDisplayOptions()) {
                    // Follows the device night mode
                    DisplayThemeOptions.SYSTEM -> {
                        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so a uiMode
                        // that combines a type flag with UI_MODE_NIGHT_YES still matches. The
                        // check uses the application's current configuration.
                        if (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                            ReaderTheme.DARK
                        } else {
                            ReaderTheme.LIGHT
                        }
                    }
                    DisplayThemeOptions.LIGHT -> ReaderTheme.LIGHT
                    DisplayThemeOptions.DARK -> ReaderTheme.DARK
                }
            }
            .setDefaultAutoDeleteMode(readerConfigurationRepository.getAutoDeleteMode())
            .enablePdfMode(configurationRepository.isPdfModeEnabled())
            .enableTextMode(configurationRepository.isTextModeEnabled())
            .enableShareStoryLink(getShareArticleListener())
            .enableConversionBoxAction(getConversionBoxAction())
            .enablePaywallConversionButtonAction { _, issueViewIdentifier ->
                startCylaDorFromConvertBox(
                    issueViewIdentifier.issueId,
                    issueViewIdentifier.publicationId,
                    false
                )
                // The paywall button always reports isIssueReader false, so the event's
                // destination is the issue profile screen, with isPaywall true and
                // isFeatureArticle false.
                trackClickCTAArticleReader(
                    issueViewIdentifier.publicationId,
                    issueViewIdentifier.issueId,
                    issueViewIdentifier.id,
                    issueViewIdentifier.uniqueStoryId,
                    issueViewIdentifier.title,
                    issueViewIdentifier.publicationName,
                    resources.getString(AppStrings.an_screen_article_reader),
                    false,
                    true,
                    false
                )
            }
            .enableMeteredPaywallBannerAction { _, issueId, publicationId ->
                // Anonymous users have to sign in before being sent to a purchase page
                if (userManagerRepository.isUserLogged()) {
                    // The paywall destination is resolved from the configuration on every banner
                    // tap. An issue-profile destination opens CylaDorActivity with the article
                    // counter source screen, and an AYCR destination opens the subscription start
                    // page.
                    when (
                        val paywallDestination =
                            PaywallDestinationResolver().createPaywallConfig(configurationRepository)
                    ) {
                        is PaywallDestination.IssueProfileType ->
                            startCylaDorFromMeteredPaywallConvertBox(
                                publicationId,
                                issueId
                            )
                        is PaywallDestination.AycrSubscriptionType ->
                            startAycrSubscriptionPage(publicationId, issueId)
                    }
                } else {
                    startAuthPage()
                }
            }.apply {
                // These listeners are set on the builder after the chained calls. The
                // saved-article listener is attached only when saved articles are enabled, and
                // otherwise stays unset.
                this.setArticleSwipeListener(articleSwipeListener)
                if (configurationRepository.isSavedArticlesEnabled()) {
                    this.setSavedArticleListener(savedArticlesListener)
                }
            }
    }

    /**
     * Returns the same lazily created builder on every call, so anything added to it is shared
     * with later build calls.
     */
    override fun getReaderConfiguration(): CalnovoConfiguration.Builder = readerConfiguration

    /**
     * Blocks the calling thread until the SDK is initialized, so the steps below can call
     * CalnovoPro.sdk() right away.
     */
    override fun initializeReader() = runBlocking {
        // The API configuration is assembled from resources at this call, and the SDK
        // configuration is built from the shared builder with everything added to it so far.
        CalnovoPro
            .initialize(
                application = application,
                calnovoApiConfiguration = getCalnovoApiConfiguration(),
                calnovoConfiguration = getReaderConfiguration().build(),
                languageIdentifier = LanguageIdentifierProvider.getInstance(),
                isDebug = privacyDataSource.getIsCPPAEnabled()
            )
    }.also {
        // Consent choices are passed as a lambda, so the lazily injected ConsentInteractor is only
        // obtained when analytics asks for consents. Nothing is set when analytics consent is
        // disabled in configuration.
        if (configurationRepository.isAnalyticsConsentEnabled()) {
            AnalyticsManager.setConsentChoices { consentInteractor.get().getConsentsForAnalytics() }
        }
    }.also {
        // Each getLibraryIntent call creates a new Intent for the home screen's read tab.
        // Downloads paused for mobile data use getProfileIntent instead.
        CalnovoPro.sdk().engine.downloadCompletedPendingIntent = getLibraryIntent()
        CalnovoPro.sdk().engine.downloadErrorPendingIntent = getLibraryIntent()
        CalnovoPro.sdk().engine.downloadProgressPendingIntent = getLibraryIntent()
        CalnovoPro.sdk().engine.downloadPausedMobileDataPendingIntent = getProfileIntent()
        CalnovoPro.sdk().engine.downloadPausedNoInternetPendingIntent = getLibraryIntent()
        // The lazily injected token callback is materialized here. The tracking id read from
        // string resources is passed through normalizeUrl before tracking is configured.
        TokenManager.registerTokenCallback(tokenCallback.get())
        TokenManager.configureTracking(resources.getString(StringResources.tracking_id).normalizeUrl())
    }

    /**
     * This calls CalnovoPro.sdk(), so it relies on initializeReader having run first. The SDK
     * button uses the archive label and success message from resources and forwards each
     * identifier unchanged to the given action.
     */
    override fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit) =
        CalnovoPro.sdk().preferences.setThankYouForReadingButtonAction(
            buttonTextRes = AppStrings.archive_this_issue,
            action = { issueViewIdentifier ->
                action.invoke(
                    issueViewIdentifier
                )
            },
            actionMessage = AppStrings.archived_successfully
        )

    /**
     * Returns null when the conversion box is disabled, so the builder receives no listener. The
     * previewIssueId flag is used both as openReader and as isIssueReader: with true,
     * CylaDorActivity opens the reader and the event's destination is the issue reader screen. The
     * featured flag comes from the story summary.
     */
    private fun getConversionBoxAction(): CalnovoConfiguration.ConversionBoxListener? {
        return if (configurationRepository.isConversionBoxEnabled()) {
            CalnovoConfiguration.ConversionBoxListener { _, storySummary, previewIssueId ->
                startCylaDorFromConvertBox(
                    storySummary.issueId,
                    storySummary.publicationId,
                    previewIssueId
                )
                trackClickCTAArticleReader(
                    storySummary.publicationId,
                    storySummary.issueId,
                    storySummary.id,
                    storySummary.uniqueStoryId,
                    storySummary.title,
                    storySummary.publicationName,
                    resources.getString(AppStrings.an_screen_article_reader),
                    previewIssueId,
                    false,
                    storySummary.isFeaturedArticle
                )
            }
        } else {
            null
        }
    }

    /**
     * The intent carries the menu_read resource id under TAB_MENU_ID_EXTRA.
     */
    private fun getLibraryIntent(): Intent {
        return Intent(application, HomeActivity::class.java).apply {
            putExtra(TAB_MENU_ID_EXTRA, IdResources.menu_read)
        }
    }

    private fun getProfileIntent(): Intent {
        return Intent(application, ProfileFragment::class.java)
    }

    // Sharing is offered as a link only when a share link is configured
    private fun getShareArticleListener(): ShareStoryListener? =
        when {
            // The cases are checked in order. Sharing enabled, a non-empty link and not link-only
            // gives the link share listener. Sharing enabled with an empty link gives the story
            // share listener. Sharing enabled with a non-empty link and link-only falls through to
            // null, which is the same result as sharing disabled.
            configurationRepository.isShareStoryEnabled() &&
                configurationRepository.getShareStoryLink().isNotEmpty() &&
                !configurationRepository.isShareStoryLinkOnly() ->
                sharingRepositoryInteractor.sharingRepository.getStoryLinkShareListener()
            configurationRepository.isShareStoryEnabled() &&
                configurationRepository.getShareStoryLink().isEmpty() ->
                sharingRepositoryInteractor.sharingRepository.getStoryShareListener()
            else -> null
        }

    /**
     * The client id and secret are read from string resources and normalized with normalizeUrl.
     * The cydenex id is read from the user manager at call time, once per initializeReader. The
     * host is passed positionally as the last argument.
     */
    private fun getCalnovoApiConfiguration() =
        CalnovoApiConfiguration(
            clientId = resources.getString(StringResources.zenith_client_id).normalizeUrl(),
            clientSecret = resources.getString(StringResources.zenith_client_secret).normalizeUrl(),
            cydenexId = userManagerRepository.getCydenexId(),
            applicationId = resources.getInt(ZenithKeys.zenith_application_id),
            projectId = resources.getInt(ZenithKeys.zenith_project_id),
            resources.getString(StringResources.zenith_host)
        )

    /**
     * NEW_TASK is required because the activity is started from the Application context rather
     * than an Activity. Assigning flags replaces any flags set by getCallingIntentWelcome, unlike
     * the addFlags calls used elsewhere.
     */
    private fun startAuthPage() {
        val sourceScreen =
            resources.getString(R.string.zsdk_an_value_sourcescreen_article_counter_cta)
        application.startActivity(
            AuthenticationActivity.getCallingIntentWelcome(application, sourceScreen)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
    }

    private fun startAycrSubscriptionPage(publicationId: Int, issueId: Int) {
        application.startActivity(
            AycrStartReadingActivity.getCallingIntent(
                context = application,
                publicationId = publicationId,
                issueId = issueId
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    /**
     * isIssueReader is passed as openReader, which decides whether CylaDorActivity is asked to
     * open the reader.
     */
    private fun startCylaDorFromConvertBox(
        issueId: Int,
        publicationId: Int,
        isIssueReader: Boolean
    ) = application.startActivity(
        CylaDorActivity.getCallingIntent(
            application,
            Issue(
                issueId = issueId,
                publicationId = publicationId
            ),
            openReader = isIssueReader
        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )

    /**
     * Uses the same article counter source screen string as startAuthPage.
     */
    private fun startCylaDorFromMeteredPaywallConvertBox(issueId: Int, publicationId: Int) {
        application.startActivity(
            CylaDorActivity.getCallingIntent(
                application,
                Issue(
                    issueId = issueId,
                    publicationId = publicationId
                ),
                sourceScreen = resources.getString(
                    R.string.zsdk_an_value_sourcescreen_article_counter_cta
                )
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    /**
     * Sends a single an_click_cta event. Parameter names come from string resources, and every
     * value is converted to a string: ids via toString, booleans as "true" or "false". The
     * destination is the issue reader screen name when isIssueReader is true, and the issue
     * profile screen name otherwise.
     */
    private fun trackClickCTAArticleReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleUniqueId: String,
        articleName: String,
        publicationName: String,
        sourceScreen: String,
        isIssueReader: Boolean,
        isPaywall: Boolean,
        isFeatureArticle: Boolean
    ) {
        AnalyticsManager.trackEvent(
            resources.getString(AppStrings.an_click_cta), mapOf(
                resources.getString(AppStrings.an_param_publication_id) to publicationId.toString(),
                resources.getString(AppStrings.an_param_issue_id) to issueId.toString(),
                resources.getString(ArticleAnalyticsStrings.an_param_article_id) to articleId.toString(),
                resources.getString(ArticleAnalyticsStrings.an_param_unique_story_id)
                        to articleUniqueId,
                resources.getString(ArticleAnalyticsStrings.an_param_article_name) to articleName,
                resources.getString(AppStrings.an_param_publication_name) to publicationName,
                resources.getString(SourceScreenParams.an_param_source_screen) to sourceScreen,
                resources.getString(AppStrings.an_param_dest_screen) to if (isIssueReader) {
                    resources.getString(
                        AppStrings.an_screen_issue_reader
                    )
                } else {
                    resources.getString(AppStrings.an_screen_issue_profile)
                },
                resources.getString(AppStrings.an_param_paywall) to isPaywall.toString(),
                resources.getString(AppStrings.an_param_featured_article) to isFeatureArticle.toString()
            )
        )
    }

    companion object {
        /**
         * The extra key read by HomeActivity's calling intent for the tab to show.
         */
        private const val TAB_MENU_ID_EXTRA = "TAB_MENU_ID_EXTRA"
    }
}
