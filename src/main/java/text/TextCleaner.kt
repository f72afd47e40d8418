/*
 * Strips HTML from feed text with Jsoup, collapses every run of white space into one space, and
 * trims the ends.
 */
package text

import org.jsoup.Jsoup

/**
 * Turns feed text into plain text: markup is dropped and runs of white space become one space,
 * e.g. "<b>World</b>\n  news" gives "World news".
 */
object TextCleaner {
    private val whiteSpace = Regex("\\s+")

    fun clean(text: String): String = Jsoup.parse(text).text().replace(whiteSpace, " ").trim()
}
