/*
 * Display-text helpers for library and license models.
 */
package app.purchase.format

import app.purchase.model.Library
import app.purchase.model.License

/**
 * Item names joined by commas; with no items, the discount text, or empty if that is null.
 */
val Library.summaryText: String
    get() = items.takeIf { it.isNotEmpty() }?.joinToString(", ") { item ->
        item.name
    }
        ?: discount?.text.orEmpty()

fun License.toHtmlLineBreaks(): String? = text?.replace("\n", "<br />")
