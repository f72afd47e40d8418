package htmlutils

import extensions.parseAsHtml

/**
 * Story HTML helpers.
 */
object ImageUrlHelper {
    /**
     * The story's text without its markup, as speech, the search index and language identification read it.
     */
    fun clean(html: String): CharSequence = html.parseAsHtml()
}
