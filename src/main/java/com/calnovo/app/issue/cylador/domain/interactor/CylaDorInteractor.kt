/*
 * Serves the issue profile screen: it loads similar-publication recommendations and an issue's
 * table of contents, opens the reader, cancels downloads, shares an issue and reads configuration
 * flags, and passes user clicks on to CylaDorAnalytics. Most methods forward directly to one
 * injected dependency, and the class keeps no state of its own beyond those dependencies. The
 * table-of-contents path reads configuration, then the newsstand service, then saved articles, and
 * hands all three to IssueTocMapper. Opening the reader runs three calls in a fixed order.
 */
package com.calnovo.app.issue.cylador.domain.interactor

import app.issue.analytics.CylaDorAnalytics
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.SubscriptionDto
import app.configuration.ConfigurationRepository
import api.zenith.NewsstandsService
import app.repository.NewsstandsRepository
import app.resources3.ResourceAccess
import app.review2.ReviewInteractor
import sdk.ZinioSdkRepository
import share.ShareContent
import sharing.SharingRepository
import app.toc.IssueTocMapper
import javax.inject.Inject

/**
 * Built by injection, so every collaborator comes from the dependency graph and none is created
 * here.
 */
class CylaDorInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val similaritiesRecommendationsIssueListInteractor:
    SimilaritiesRecommendationsIssueListInteractor,
    private val calnovoSdkRepository: ZinioSdkRepository,
    private val sharingRepository: SharingRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsService: NewsstandsService,
    private val reviewInteractor: ReviewInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val cylaDorAnalytics: CylaDorAnalytics,
    private val parentalGateRepository: ResourceAccess
) {

    /**
     * The page size is fixed at 10, so callers cannot ask for a longer list of similar
     * publications.
     */
    suspend fun getRecommendations(publicationId: Int) =
        similaritiesRecommendationsIssueListInteractor.getPublicationSimilarities(
            publicationId = publicationId,
            pageSize = 10
        )

    /**
     * Yields null when configuration disables the table of contents, so callers must handle null
     * as well as a mapped list.
     */
    suspend fun getIssueTocInformationList(issueId: Int) =
        if (!configurationRepository.isTocDisabled()) {
            // Requests at most 100 entries for the current cydenex. An issue with more entries
            // than that comes back truncated.
            val issues =
                newsstandsService.getIssueTocInformationList(
                    cydenexId = newsstandsRepository.getCydenexId(),
                    issueId = issueId,
                    pageLimit = 100
                )
            // The saved article ids are fetched only after the table-of-contents request returns,
            // and they go to the mapper together with the raw entries and the issue id.
            val savedIds = savedArticlesInteractor.getSavedArticlesIds()
            IssueTocMapper.transformToIssueTocList(issues, savedIds, issueId)
        } else {
            // Null is returned without any network or saved-articles call, which keeps a disabled
            // table of contents apart from an empty one.
            null
        }

    suspend fun openReader(
        issueId: Int,
        publicationId: Int,
        isFromLibrary: Boolean
    ) {
        // The reader is opened first; if this call throws, the exception propagates and neither
        // the analytics event nor the review prompt is recorded.
        calnovoSdkRepository.openReader(issueId)
        // The publication id is passed as a String here because the analytics call for this event
        // takes it in that form.
        trackOpenIssueClickEvent(issueId, publicationId.toString(), isFromLibrary)
        reviewInteractor.recordReviewPrompt()
    }

    private fun trackOpenIssueClickEvent(issueId: Int, publicationId: String, isFromLibrary: Boolean) {
        cylaDorAnalytics.trackOpenIssueClickEvent(issueId, publicationId, isFromLibrary)
    }

    /**
     * Reports whether the parental gate applies by asking ResourceAccess.isAvailable.
     */
    fun isParentalGateEnabled() = parentalGateRepository.isAvailable()

    /**
     * The function does not suspend; it hands the SDK cancellation to launchTask and returns
     * nothing to the caller.
     */
    fun cancelDownload(issueId: Int) {
        launchTask(
            {
                calnovoSdkRepository.cancelDownload(issueId)
            }
        )
    }

    fun trackClickPurchase(
        issueId: Int,
        publicationId: Int,
        inventoryId: Int,
        isExternalPurchase: Boolean,
        subscriptionDto: SubscriptionDto?,
        frequency: String,
        purchaseMode: PurchaseMode,
        purchaseToken: String?,
        sourceScreen: String
    ) {
        // The purchase mode decides which event is sent. The single-issue branch ignores
        // subscriptionDto, purchaseToken, frequency and isExternalPurchase, which only the
        // subscription branch forwards.
        when (purchaseMode) {
            PurchaseMode.SINGLE_ISSUE -> {
                cylaDorAnalytics.trackOnClickSingleIssueEvents(
                    issueId,
                    publicationId,
                    sourceScreen
                )
            }
            PurchaseMode.SUBSCRIPTION -> {
                cylaDorAnalytics.trackOnClickSubscriptionEvents(
                    issueId,
                    publicationId,
                    subscriptionDto,
                    purchaseToken,
                    frequency,
                    sourceScreen,
                    isExternalPurchase
                )
            }
        }
    }

    fun trackClickCheckout(
        issueId: Int,
        publicationId: Int,
        publicationName: String
    ) {
        cylaDorAnalytics.trackClickCheckout(issueId, publicationId, publicationName)
    }

    fun trackOnOpenCategoryClick(issueId: String, publicationId: String) {
        cylaDorAnalytics.trackOpenCategoryClick(issueId, publicationId)
    }

    fun trackOpenIssueProfileEvent(
        issueId: Int,
        publicationId: Int,
        publicationName: String,
        sourceScreen: String
    ) {
        cylaDorAnalytics.trackOpenIssueProfileEvent(
            issueId,
            publicationId,
            publicationName,
            sourceScreen
        )
    }

    fun trackStartPurchase() {
        cylaDorAnalytics.trackStartPurchase()
    }

    fun trackOpenTocListClickEvent(issueId: Int, publicationId: Int) {
        cylaDorAnalytics.trackOpenTocListClickEvent(issueId, publicationId)
    }

    fun trackOpenIssueMoreInfoEvent(issueId: Int, publicationId: Int) {
        cylaDorAnalytics.trackOpenIssueMoreInfoEvent(issueId, publicationId)
    }

    fun trackClickStartReadingReaderAppEvent() {
        cylaDorAnalytics.trackClickStartReadingReaderAppEvent()
    }

    fun trackClickSignInReaderAppEvent() {
        cylaDorAnalytics.trackClickSignInReaderAppEvent()
    }

    /**
     * Reads the configuration flag directly, so each call reflects its current value.
     */
    fun shouldHandleGooglePurchase() = configurationRepository.isGooglePurchaseEnabled()

    fun shareMagazine(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String
    ) {
        // Does nothing when sharing is disabled, and the caller gets no signal that no share took
        // place.
        if (configurationRepository.isSharingEnabled()) {
            sharingRepository.share(
                shareContent = ShareContent(
                    issueId,
                    issueName,
                    publicationId,
                    publicationName
                )
            )
        }
    }

    /**
     * The two recommended-carousel parameters default to null, and they are passed on unchanged
     * when the caller leaves them out.
     */
    fun trackClickIssueProfileCard(
        issueId: Int,
        publicationId: Int,
        positionCarouselSingleIssue: Int,
        listName: String,
        sourceScreen: String,
        positionCarouselRecommendedProduct: Int? = null,
        recommendedProductCarouselTitle: String? = null
    ) {
        cylaDorAnalytics.trackClickIssueProfileCard(
            issueId,
            publicationId,
            positionCarouselSingleIssue,
            listName,
            sourceScreen,
            positionCarouselRecommendedProduct,
            recommendedProductCarouselTitle
        )
    }

    /**
     * Turns a numeric subscription type code into one of four cases.
     */
    enum class SubscriptionType {
        SingleIssue,
        Access,
        Time,
        Count;

        companion object {
            private const val SUBSCRIPTION_TYPE_ACCESS = 4
            private const val SUBSCRIPTION_TYPE_COUNT = 2
            private const val SUBSCRIPTION_TYPE_TIME = 3

            /**
             * Only the codes 4, 2 and 3 map to Access, Count and Time. Any other value falls back
             * to SingleIssue, so getType(3) gives Time, and getType(1), getType(0) or getType(-5)
             * all give SingleIssue.
             */
            fun getType(type: Int) = when (type) {
                SUBSCRIPTION_TYPE_ACCESS -> Access
                SUBSCRIPTION_TYPE_COUNT -> Count
                SUBSCRIPTION_TYPE_TIME -> Time
                else -> SingleIssue
            }
        }
    }
}
