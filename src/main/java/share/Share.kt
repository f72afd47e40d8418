/*
 * Defines the two payloads a share can carry, a web article with its link or a story inside an
 * issue, and the listener that receives either one together with the Activity to share from.
 */
package share

import android.app.Activity

/**
 * A web article to share: its title, author and address.
 */
data class Share(
    val title: String,
    val authorName: String?,
    val shareLink: String,
)

/**
 * A story of an issue to share.
 */
data class ArticleShareInput(
    val title: String,
    val issueName: String,
    val publicationName: String,
    val publicationId: Int,
    val issueId: Int,
    val articleId: Int,
    val image: String?,
    val uniqueStoryId: String?,
)

/**
 * What the host app does when the reader's share action is used.
 */
interface ShareListener {
    /**
     * The two onShare methods are overloads chosen by payload type at the call site.
     */
    fun onShare(activity: Activity, share: Share)

    fun onShare(activity: Activity, article: ArticleShareInput)
}

/** An issue to share (issue id and name, publication id and name). */
typealias ShareContent = app.share.ShareMagazineEntity
