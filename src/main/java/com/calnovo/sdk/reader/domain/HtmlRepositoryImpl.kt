package com.calnovo.sdk.reader.domain

import htmlutils.ImageUrlHelper

/**
 * The markup is removed by ImageUrlHelper.clean, and its result is turned back into a String.
 */
class HtmlRepositoryImpl : HtmlRepository {
    override fun cleanHtml(uncleanedContent: String): String {
        return ImageUrlHelper.clean(uncleanedContent).toString()
    }
}
