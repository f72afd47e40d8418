/*
 * Turns reader interactions into analytics events and sends them through the injected
 * AnalyticsRepository. A hyperlink click in the reader is logged under a fixed event name, with
 * the story's ids, the page, the URL, the reading mode and an ad flag. A conversion-box event
 * instead uses the caller's action name as the event name and carries ids and names. All parameter
 * keys come from the companion constants, so every event shares the same key strings.
 */
package com.calnovo.sdk.story.domain.analytics

import app.analytics3.AnalyticsRepository
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import javax.inject.Inject

class StoryViewAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {

    fun trackClickReaderHyperlink(
        story: BaseStoryViewItem,
        page: Int,
        url: String,
        readingMode: ReadMode,
        isAd: Boolean?
    ) {
        // Every value is converted to a String, for example page 3 becomes "3". A null isAd is
        // logged as "false", so an unknown ad state cannot be told apart from a non-ad page.
        val map = mutableMapOf(
            ParamIssueId to story.issueId.toString(),
            ParamPublicationId to story.publicationId.toString(),
            ParamArticleId to story.storyId.toString(),
            ParamPage to page.toString(),
            ParamUrl to url,
            ParamReadingMode to readingMode.toString(),
            ParamAdPage to (isAd ?: false).toString()
        )

        // Only ArticleViewItem carries uniqueStoryId, so other story types are logged without the
        // UniqueStoryId key. The map is mutable only so this optional entry can be added.
        if (story is ArticleViewItem) {
            map[ParamUniqueStoryId] = story.uniqueStoryId
        }

        this.analyticsRepository.logEvent(
            event = ActionClickReaderHyperlink,
            params = map
        )
    }

    fun trackConversionBoxEvent(
        publicationId: String,
        issueId: String,
        articleId: String,
        articleName: String,
        publicationName: String,
        actionName: String,
        uniqueStoryId: String
    ) {
        // Unlike the hyperlink event, this map has no page, URL, reading-mode or ad keys.
        val params = mapOf(
            ParamPublicationId to publicationId,
            ParamIssueId to issueId,
            ParamArticleId to articleId,
            ParamArticleName to articleName,
            ParamPublicationName to publicationName,
            ParamUniqueStoryId to uniqueStoryId
        )
        // actionName is used as the event name itself, so each distinct value arrives as a
        // separate event rather than as a parameter.
        this.analyticsRepository.logEvent(
            event = actionName,
            params = params
        )
    }

    companion object {

        const val ActionClickReaderHyperlink = "ActionClickReaderHyperlink"

        const val ParamIssueId = "IssueId"
        const val ParamPublicationId = "PublicationId"
        const val ParamArticleId = "ArticleId"
        const val ParamArticleName = "ArticleName"
        const val ParamPublicationName = "PublicationName"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamSourceScreen = "Source"
        const val ParamPage = "Page"
        const val ParamUrl = "Url"
        const val ParamReadingMode = "ReadingMode"
        const val ParamAdPage = "AdPage"
    }
}
