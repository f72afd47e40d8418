/*
 * Shares one article from a given Android Context.
 */
package app.share

import android.content.Context

interface ShareArticleHandler {
    fun share(context: Context, article: ShareArticleData)
}
