/*
 * Adapts both share payloads into ShareArticleData for one handler. A web article fills the name,
 * author and external URL, and a story fills the name, issue, publication, ids, thumbnail and
 * unique story id.
 */
package sharing

import android.app.Activity
import app.share.ShareArticleData
import app.share.ShareArticleHandler
import share.ArticleShareInput
import share.Share
import share.ShareListener

/**
 * The reader's share action, handed to [handler] as the article to share.
 */
class ShareStoryListener(private val handler: ShareArticleHandler) : ShareListener {

    /**
     * Only three fields are named, so the rest of ShareArticleData takes its declared defaults.
     */
    override fun onShare(activity: Activity, share: Share) {
        handler.share(
            activity,
            ShareArticleData(
                articleName = share.title,
                authorName = share.authorName,
                externalUrl = share.shareLink,
            ),
        )
    }

    /**
     * A null image becomes an empty thumbnail string, while uniqueStoryId is passed on as
     * nullable.
     */
    override fun onShare(activity: Activity, article: ArticleShareInput) {
        handler.share(
            activity,
            ShareArticleData(
                articleName = article.title,
                issueName = article.issueName,
                publicationName = article.publicationName,
                publicationId = article.publicationId,
                issueId = article.issueId,
                articleId = article.articleId,
                articleThumbnail = article.image.orEmpty(),
                uniqueStoryId = article.uniqueStoryId,
            ),
        )
    }
}
