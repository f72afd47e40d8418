/*
 * Forwards HTML cleaning to the HtmlRepository it was built with.
 */
package com.calnovo.sdk.reader.domain

class HtmlCleanerInteractor(private val html: HtmlRepository) {
    fun cleanHtml(uncleanedContent: String): String {
        return html.cleanHtml(uncleanedContent)
    }
}
