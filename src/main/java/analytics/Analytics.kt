/*
 * Sends sharing events as actions. Each event carries the shared item's publication and issue IDs,
 * and article shares add the article ID. Every ID is turned into a string for the repository's
 * string map.
 */
package analytics

import app.analytics3.AnalyticsRepository
import app.share.ShareArticleData
import app.share.ShareMagazineEntity
import javax.inject.Inject

/**
 * Sharing events: an article or an issue shared from the app.
 */
class Analytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackArticleShare(article: ShareArticleData) {
        // The article map is the issue map plus ArticleId. For example, publication 12, issue 340
        // and article 9 send "12", "340" and "9" under their keys.
        analytics.trackAction(
            ACTION_SHARE_ARTICLE,
            mapOf(
                PARAM_PUBLICATION_ID to article.publicationId.toString(),
                PARAM_ISSUE_ID to article.issueId.toString(),
                PARAM_ARTICLE_ID to article.articleId.toString(),
            ),
        )
    }

    fun trackMagazineShare(magazine: ShareMagazineEntity) {
        analytics.trackAction(
            ACTION_SHARE_ISSUE,
            mapOf(
                PARAM_PUBLICATION_ID to magazine.publicationId.toString(),
                PARAM_ISSUE_ID to magazine.issueId.toString(),
            ),
        )
    }

    companion object {
        const val ACTION_SHARE_ARTICLE = "ActionShareArticle"
        const val ACTION_SHARE_ISSUE = "ActionShareIssue"
        const val PARAM_PUBLICATION_ID = "PublicationId"
        const val PARAM_ISSUE_ID = "IssueId"
        const val PARAM_ARTICLE_ID = "ArticleId"
    }
}
