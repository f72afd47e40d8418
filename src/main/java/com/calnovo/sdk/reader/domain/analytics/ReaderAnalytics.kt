/*
 * Turns reader interactions into analytics calls by building string-keyed parameter maps and
 * passing them to the injected AnalyticsRepository through trackEvent, trackAction,
 * trackUserAction or trackScreen. Most maps start from a shared base of publication id and issue
 * id. Wider helpers layer on publication and issue names, or the PDF bookmark fields, and each
 * public method then adds its own keys to a mutable copy. Ids, numbers and booleans are converted
 * to strings before sending, and reading modes and themes are reduced to fixed value constants.
 * The only member is the repository, so each call builds its map from scratch and the methods need
 * no particular call order.
 */
package com.calnovo.sdk.reader.domain.analytics

import app.analytics3.AnalyticsRepository
import androidx.annotation.VisibleForTesting
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Constructed by injection with the repository as its only dependency; every public method ends in
 * exactly one repository call.
 */
internal class ReaderAnalytics @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) {
    companion object {
        /**
         * Used only as the screen group in trackScreenPdfIssueStart.
         */
        const val ScreenGroupReader = "Reader"

        // Params
        const val ParamPublicationId = "PublicationId"
        /**
         * The publication and issue name keys are filled only by
         * getIssueCompleteInformationRelatedTrackParams, so only methods taking an
         * IssueInformation through that helper send them.
         */
        const val ParamPublicationName = "PublicationName"
        const val ParamIssueId = "IssueId"
        const val ParamIssueName = "IssueName"
        const val ParamArticleId = "ArticleId"
        const val ParamArticleName = "ArticleName"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamFinishedReading = "FinishedReading"
        const val ParamNumOfResults = "NumOfResults"
        const val ParamKeyword = "Keyword"
        const val ParamReadingTime = "ReadingTime"
        const val ParamFontSizeOrigin = "FontSizeOrigin"
        const val ParamFontSizeDest = "FontSizeDest"
        const val ParamContrastModeOrigin = "ContrastModeOrigin"
        const val ParamContrastModeDest = "ContrastModeDest"
        const val ParamPage = "Page"
        const val ParamReadingMode = "ReadingMode"
        const val ParamReadingModeOrigin = "ReadingModeOrigin"
        const val ParamPageNumber = "PageNumber"
        const val ParamSourceScreen = "SourceScreen"
        const val ParamUrl = "Url"
        const val ParamAdPage = "AdPage"
        /**
         * The key string is "Source", not the constant's name; it is sent only by
         * sendEngagedReadingEvent.
         */
        const val ParamSourceReaderType = "Source"
        const val ParamPaywall = "Paywall"

        /**
         * The Value constants are parameter values, not keys; Dialog marks the pop-up origin in
         * trackActionChangePdfToTextPopUp.
         */
        const val ValueDialog = "Dialog"
        /**
         * PDF is written as the reading-mode origin for both PDF bookmark events, and toValue
         * returns it for a null or PDF mode.
         */
        const val ValuePdfMode = "PDF"
        const val ValueTextMode = "Text"
        /**
         * DayMode and NightMode are produced only by getContrastModeString.
         */
        const val ValueDayMode = "DayMode"
        const val ValueNightMode = "NightMode"
        /**
         * Reader is the source screen for bookmark deletions; PdfReader or HtmlReader is picked by
         * the flag in trackNavigateToHowToNavigate.
         */
        const val ValueSourceScreenReader = "Reader"
        const val ValueSourceScreenPdfReader = "PdfReader"
        const val ValueSourceScreenHtmlReader = "HtmlReader"

        // Actions
        const val ActionEventEngagedReading = "EventEngagedReading"
        /**
         * The Action, Event and Click prefixes do not decide the repository call:
         * ActionReaderOpening goes through trackEvent while EventPDFIssueStart goes through
         * trackAction, so check the method before moving a name.
         */
        const val ActionEventReadingTime = "EventReadingTime"
        const val ActionTextAdDisplayed = "EventTextAdDisplayed"
        const val ActionChangeTextToPDF = "ActionChangeTextToPDF"
        const val ActionReaderSearch = "ActionReaderSearch"
        const val ActionEventPageRead = "EventPageRead"
        const val ActionEventArticleRead = "EventArticleRead"
        const val ActionChangeFontSize = "ActionChangeFontSize"
        const val ActionChangeContrastMode = "ActionChangeContrastMode"
        const val ActionChangePDFtoTextPopUp = "ActionChangePDFtoTextPopUp"
        const val ActionChangePDFtoTextToolbar = "ActionChangePDFtoTextToolbar"
        const val ActionClickReaderHyperlink = "ActionClickReaderHyperlink"
        const val ActionReaderOpening = "ActionReaderOpening"
        const val ActionReaderClosing = "ActionReaderClosing"
        const val ActionChangeArticle = "ActionChangeArticle"
        const val ClickOverview = "ClickOverview"
        const val ClickTextTools = "ClickTextTools"
        const val ClickArticleOverview = "ClickArticleOverview"
        const val ClickPageThumbnailBar = "ClickPageThumbnailBar"
        const val ClickTextToSpeech = "ClickTextToSpeech"
        const val ClickHowToNavigate = "ClickHowToNavigate"
        const val ActionChangeScreenBrightness = "ActionChangeScreenBrightness"
        const val ActionAddPDFBookmark = "ActionAddPDFBookmark"
        const val ActionDeletePDFBookmark = "ActionDeletePDFBookmark"
        const val ActionAddArticleBookmark = "ActionAddArticleBookmark"
        const val ActionDeleteArticleBookmark = "ActionDeleteArticleBookmark"
        /**
         * A screen name rather than an action, passed to trackScreen.
         */
        const val ScreenReaderPDFIssueStart = "ScreenReaderPDFIssueStart"
        const val ActionEventPDFIssueStart = "EventPDFIssueStart"
    }

    // Events

    fun sendEngagedReadingEvent(source: String, paywalled: Boolean) {
        // Carries no issue parameters; the boolean becomes the string "true" or "false".
        val parameters = mapOf(
            ParamSourceReaderType to source,
            ParamPaywall to paywalled.toString(),
        )
        analyticsRepository.trackEvent(ActionEventEngagedReading, parameters)
    }

    /**
     * The Long is sent as given, unlike trackEventArticleRead and trackEventPageRead, which treat
     * their Long as a start timestamp and convert it to elapsed seconds.
     */
    fun sendReaderTimeEvent(readingTime: Long) {
        val parameters = mapOf(
            ParamReadingTime to readingTime.toString(),
        )
        analyticsRepository.trackEvent(ActionEventReadingTime, parameters)
    }

    /**
     * Sends only the two base keys, so the map needs no copy.
     */
    fun trackActionAdIsShown(publicationId: Int, issueId: Int) {
        analyticsRepository.trackEvent(
            eventName = ActionTextAdDisplayed,
            params = getIssueInformationRelatedTrackParams(
                publicationId,
                issueId,
            ),
        )
    }

    /**
     * No parameters are passed, only the action name.
     */
    fun trackActionChangeScreenBrightness() {
        analyticsRepository.trackUserAction(
            actionName = ActionChangeScreenBrightness,
        )
    }

    /**
     * The base map is read-only, so it is copied with toMutableMap before the page is added.
     */
    fun trackActionChangePDFtoTextToolbar(publicationId: Int, issueId: Int, page: Int) {
        analyticsRepository.trackAction(
            actionName = ActionChangePDFtoTextToolbar,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId).toMutableMap()
                .apply {
                    put(ParamPage, page.toString())
                },
        )
    }

    /**
     * Shares its action name with trackActionChangePDFtoTextPopUpWithStoryId; this variant adds
     * SourceScreen=Dialog, while the other adds ArticleId and no source screen.
     */
    fun trackActionChangePdfToTextPopUp(publicationId: Int, issueId: Int, page: Int) {
        analyticsRepository.trackAction(
            actionName = ActionChangePDFtoTextPopUp,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId).toMutableMap()
                .apply {
                    put(ParamPage, page.toString())
                    put(ParamSourceScreen, ValueDialog)
                },
        )
    }

    fun trackActionChangePDFtoTextPopUpWithStoryId(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        page: Int,
    ) {
        analyticsRepository.trackAction(
            actionName = ActionChangePDFtoTextPopUp,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId).toMutableMap()
                .apply {
                    put(ParamPage, page.toString())
                    put(ParamArticleId, articleId.toString())
                },
        )
    }

    /**
     * The reading mode is passed in here, whereas opening and search take it from
     * issueInformation.lastReaderMode.
     */
    fun trackActionReaderClosing(issueInformation: IssueInformation, readingMode: ReadMode) {
        analyticsRepository.trackEvent(
            eventName = ActionReaderClosing,
            params = getIssueCompleteInformationRelatedTrackParams(issueInformation).toMutableMap()
                .apply {
                    put(ParamReadingMode, readingMode.toValue())
                    // Sent as "true" or "false".
                    put(ParamFinishedReading, issueInformation.isFinishedReading.toString())
                },
        )
    }

    fun trackActionReaderOpening(issueInformation: IssueInformation) {
        analyticsRepository.trackEvent(
            eventName = ActionReaderOpening,
            params = getIssueCompleteInformationRelatedTrackParams(issueInformation).toMutableMap()
                .apply {
                    put(ParamReadingMode, issueInformation.lastReaderMode.toValue())
                },
        )
    }

    /**
     * The keyword is sent as typed, and a search with no hits still sends "0".
     */
    fun trackActionReaderSearch(issueInformation: IssueInformation, keyword: String, numOfResults: Int) {
        analyticsRepository.trackEvent(
            eventName = ActionReaderSearch,
            params = getIssueCompleteInformationRelatedTrackParams(issueInformation).toMutableMap()
                .apply {
                    put(ParamReadingMode, issueInformation.lastReaderMode.toValue())
                    put(ParamKeyword, keyword)
                    put(ParamNumOfResults, numOfResults.toString())
                },
        )
    }

    /**
     * The bookmark helper adds ReadingModeOrigin=PDF and PageNumber; unlike
     * trackDeletePdfBookmark, no SourceScreen key is added.
     */
    fun trackAddPdfBookmark(publicationId: Int, issueId: Int, pageNumber: Int) {
        analyticsRepository.trackAction(
            actionName = ActionAddPDFBookmark,
            params = getTrackingParamsForPdfBookmarks(
                publicationId = publicationId,
                issueId = issueId,
                pageNumber = pageNumber,
            ),
        )
    }

    /**
     * Base keys plus the article id as a string.
     */
    fun trackChangeArticle(publicationId: Int, issueId: Int, articleId: Int) {
        analyticsRepository.trackEvent(
            eventName = ActionChangeArticle, params = getIssueInformationRelatedTrackParams(
                publicationId,
                issueId,
            )
                .toMutableMap().apply {
                    put(ParamArticleId, articleId.toString())
                },
        )
    }

    /**
     * Both themes are reduced to DayMode or NightMode, so switching between LIGHT and SEPIA sends
     * DayMode as both origin and destination.
     */
    fun trackChangeContrastMode(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        oldViewMode: ReaderTheme,
        newViewMode: ReaderTheme,
        uniqueStoryId: String?
    ) {
        val parameters = getIssueInformationRelatedTrackParams(
            publicationId,
            issueId,
        )
            .toMutableMap().also {
                it[ParamContrastModeOrigin] = getContrastModeString(oldViewMode)
                it[ParamContrastModeDest] = getContrastModeString(newViewMode)
                it[ParamArticleId] = articleId.toString()
                // A null story id becomes an empty string, so this event always carries the
                // UniqueStoryId key.
                it[ParamUniqueStoryId] = uniqueStoryId ?: ""
            }

        analyticsRepository.trackEvent(
            eventName = ActionChangeContrastMode,
            params = parameters,
        )
    }

    /**
     * Font sizes are sent through their value property's string form, not the enum name.
     */
    fun trackChangeFontSize(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        uniqueStoryId: String?,
        oldSize: ReaderFontSize,
        newSize: ReaderFontSize,
    ) {
        val parameters = getIssueInformationRelatedTrackParams(
            publicationId,
            issueId,
        )
            .toMutableMap().also {
                it[ParamFontSizeOrigin] = oldSize.value.toString()
                it[ParamFontSizeDest] = newSize.value.toString()
                it[ParamArticleId] = articleId.toString()
                // Unlike trackChangeContrastMode, a null story id leaves the key out.
                uniqueStoryId?.let { uniqueStoryId ->
                    it[ParamUniqueStoryId] = uniqueStoryId
                }
            }

        analyticsRepository.trackEvent(
            eventName = ActionChangeFontSize, params = parameters,
        )
    }

    /**
     * Page and article id are added on top of the base keys.
     */
    fun trackChangeToPdf(publicationId: Int, issueId: Int, page: Int, articleId: Int) {
        analyticsRepository.trackAction(
            actionName = ActionChangeTextToPDF,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId)
                .toMutableMap().apply {
                    put(ParamPage, page.toString())
                    put(ParamArticleId, articleId.toString())
                },
        )
    }

    /**
     * Ids are read from issueInformation, but the base helper is used, so names are not sent; only
     * the mode and page are added.
     */
    fun trackClickArticleOverview(issueInformation: IssueInformation, pageNumber: Int) {
        analyticsRepository.trackAction(
            actionName = ClickArticleOverview,
            params = getIssueInformationRelatedTrackParams(
                issueId = issueInformation.issueId,
                publicationId = issueInformation.publicationId,
            )
                .toMutableMap().apply {
                    put(ParamReadingMode, issueInformation.lastReaderMode.toValue())
                    put(ParamPageNumber, pageNumber.toString())
                },
        )
    }

    /**
     * A null mode leaves ReadingMode out; toValue's null-to-PDF mapping is never reached here
     * because of the ?.also.
     */
    fun trackClickOverview(publicationId: Int, issueId: Int, mode: ReadMode?) {
        analyticsRepository.trackAction(
            actionName = ClickOverview,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId)
                .toMutableMap().apply {
                    mode?.also { put(ParamReadingMode, it.toValue()) }
                },
        )
    }

    fun trackClickPageThumbnailBar(publicationId: Int, issueId: Int) {
        analyticsRepository.trackAction(
            actionName = ClickPageThumbnailBar,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId),
        )
    }

    fun trackClickReaderHyperlink(
        publicationId: Int,
        issueId: Int,
        page: Int,
        articleId: Int,
        url: String,
        readingMode: ReadMode,
        adPage: Boolean = false,
    ) {
        analyticsRepository.trackAction(
            actionName = ActionClickReaderHyperlink,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId)
                .toMutableMap().apply {
                    put(ParamArticleId, articleId.toString())
                    put(ParamPage, page.toString())
                    put(ParamUrl, url)
                    // This uses the enum's toString, not the PDF/Text value from toValue that most
                    // other methods send.
                    put(ParamReadingMode, readingMode.toString())
                    // With adPage true the page number is sent twice, under Page and AdPage; the
                    // default false omits AdPage.
                    if (adPage) {
                        put(ParamAdPage, page.toString())
                    }
                },
        )
    }

    /**
     * Same helper as the add event, plus SourceScreen=Reader.
     */
    fun trackDeletePdfBookmark(publicationId: Int, issueId: Int, pageNumber: Int) {
        analyticsRepository.trackAction(
            actionName = ActionDeletePDFBookmark,
            params = getTrackingParamsForPdfBookmarks(
                publicationId = publicationId,
                issueId = issueId,
                pageNumber = pageNumber,
            ).toMutableMap().apply {
                put(ParamSourceScreen, ValueSourceScreenReader)
            },
        )
    }

    /**
     * readingTime is a start time in epoch milliseconds; it becomes elapsed seconds measured when
     * this runs, so a delayed call yields a larger value.
     */
    fun trackEventArticleRead(
        issueInformation: IssueInformation,
        articleId: Int,
        articleName: String,
        readingTime: Long,
    ) {
        analyticsRepository.trackEvent(
            eventName = ActionEventArticleRead,
            params = getIssueCompleteInformationRelatedTrackParams(issueInformation)
                .toMutableMap().apply {
                    put(ParamArticleId, articleId.toString())
                    put(ParamArticleName, articleName)
                    put(ParamReadingTime, readingTime.calculateReadingTimeValue())
                },
        )
    }

    /**
     * pageNumbers is a preformatted string and is sent unchanged.
     */
    fun trackEventPageRead(issueInformation: IssueInformation, pageNumbers: String, readingTime: Long) {
        analyticsRepository.trackEvent(
            eventName = ActionEventPageRead,
            params = getIssueCompleteInformationRelatedTrackParams(issueInformation)
                .toMutableMap().apply {
                    put(ParamPageNumber, pageNumbers)
                    put(ParamReadingTime, readingTime.calculateReadingTimeValue())
                },
        )
    }

    /**
     * Uses trackAction even though the name constant has an Event prefix.
     */
    fun trackEventPdfIssueStart(publicationId: Int, issueId: Int) {
        analyticsRepository.trackAction(
            actionName = ActionEventPDFIssueStart,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId),
        )
    }

    /**
     * Base keys plus the article id; no source screen, unlike the removal event.
     */
    fun trackHtmlBookmarkAdded(publicationId: Int, issueId: Int, articleId: Int) {
        analyticsRepository.trackAction(
            actionName = ActionAddArticleBookmark,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId)
                .toMutableMap().apply {
                    put(ParamArticleId, articleId.toString())
                },
        )
    }

    /**
     * Adds SourceScreen=Reader next to the article id.
     */
    fun trackHtmlBookmarkRemoved(publicationId: Int, issueId: Int, articleId: Int) {
        analyticsRepository.trackAction(
            actionName = ActionDeleteArticleBookmark,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId)
                .toMutableMap().apply {
                    put(ParamArticleId, articleId.toString())
                    put(ParamSourceScreen, ValueSourceScreenReader)
                },
        )
    }

    /**
     * Sends only the source screen; with the default true it is PdfReader, and false gives
     * HtmlReader.
     */
    fun trackNavigateToHowToNavigate(isPdfReader: Boolean = true) {
        analyticsRepository.trackAction(
            actionName = ClickHowToNavigate,
            params = mapOf(
                ParamSourceScreen to if (isPdfReader) ValueSourceScreenPdfReader else ValueSourceScreenHtmlReader,
            ),
        )
    }

    /**
     * Each optional value is added only when non-null, so a call with only the required arguments
     * sends publication id, issue id and the mode.
     */
    fun trackOnTextToolsClicked(
        publicationId: Int,
        issueId: Int,
        readMode: ReadMode,
        currentArticleId: Int? = null,
        currentRealPage: Int? = null,
        uniqueStoryId: String? = null,
    ) {
        val params = getIssueInformationRelatedTrackParams(
            publicationId = publicationId,
            issueId = issueId,
        ).toMutableMap().apply {
            // The enum's toString, as in trackClickReaderHyperlink, rather than toValue.
            put(ParamReadingMode, readMode.toString())
            if (currentRealPage != null) {
                put(ParamPageNumber, currentRealPage.toString())
            }
            if (currentArticleId != null) {
                put(ParamArticleId, currentArticleId.toString())
            }
            if (uniqueStoryId != null) {
                put(ParamUniqueStoryId, uniqueStoryId)
            }
        }
        analyticsRepository.trackAction(
            actionName = ClickTextTools, params = params,
        )
    }

    /**
     * Name only, with no parameters.
     */
    fun trackOpenTextToSpeech() {
        analyticsRepository.trackUserAction(ClickTextToSpeech)
    }

    /**
     * The only screen-tracking call, grouped under Reader with the base keys.
     */
    fun trackScreenPdfIssueStart(publicationId: Int, issueId: Int) {
        analyticsRepository.trackScreen(
            screenGroup = ScreenGroupReader,
            screenName = ScreenReaderPDFIssueStart,
            params = getIssueInformationRelatedTrackParams(publicationId, issueId),
        )
    }

    /**
     * LIGHT and SEPIA map to DayMode; every other theme maps to NightMode.
     */
    private fun getContrastModeString(theme: ReaderTheme): String {
        return when (theme) {
            ReaderTheme.LIGHT, ReaderTheme.SEPIA -> ValueDayMode
            else -> ValueNightMode
        }
    }

    /**
     * Yields four keys: the two ids from the base helper plus publication and issue names. Callers
     * copy it again before adding more keys.
     */
    private fun getIssueCompleteInformationRelatedTrackParams(issueInformation: IssueInformation) =
        getIssueInformationRelatedTrackParams(
            publicationId = issueInformation.publicationId,
            issueId = issueInformation.issueId,
        )
            .toMutableMap().apply {
                put(ParamPublicationName, issueInformation.publicationName)
                put(ParamIssueName, issueInformation.issueName)
            }

    /**
     * Ids are turned into strings by templates, e.g. 12 and 345 give PublicationId="12",
     * IssueId="345". The map is read-only, so callers add keys to a toMutableMap copy.
     */
    private fun getIssueInformationRelatedTrackParams(publicationId: Int, issueId: Int) =
        mapOf(
            ParamPublicationId to "$publicationId",
            ParamIssueId to "$issueId",
        )

    /**
     * Shared by the add and delete PDF bookmark events: base keys plus ReadingModeOrigin fixed to
     * PDF and the page number.
     */
    private fun getTrackingParamsForPdfBookmarks(
        publicationId: Int,
        issueId: Int,
        pageNumber: Int,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId).toMutableMap()
        .apply {
            put(ParamReadingModeOrigin, ValuePdfMode)
            put(ParamPageNumber, pageNumber.toString())
        }

    /**
     * Defined on a nullable receiver so a missing mode reads as PDF; any non-PDF mode reads as
     * Text.
     */
    private fun ReadMode?.toValue(): String {
        return when (this) {
            null, ReadMode.PDF -> ValuePdfMode
            else -> ValueTextMode
        }
    }

    /**
     * Internal rather than private so tests can call it; the receiver is a start time in epoch
     * milliseconds.
     */
    @VisibleForTesting
    internal fun Long.calculateReadingTimeValue(): String {
        // Elapsed time against the current wall clock; a start time in the future gives a negative
        // difference.
        val diffInMilliSeconds = System.currentTimeMillis() - this
        // toSeconds truncates toward zero, e.g. 12,900 ms gives "12", -500 ms gives "0" and -1,500
        // ms gives "-1".
        val readingTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInMilliSeconds).toString()
        return readingTimeSeconds
    }
}
