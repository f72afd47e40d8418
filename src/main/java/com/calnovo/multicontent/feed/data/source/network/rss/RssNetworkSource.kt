/*
 * Fetches an RSS channel through RssNetworkApi and turns each item element into an RssChannelItem.
 * retrieveRssItems runs the request and parses the body as XML with Jsoup. It then maps the items
 * one at a time through a flow, decoding entities a second time in text fields and cleaning
 * categories. An item that fails to map is logged and dropped, while a failure over the whole
 * document surfaces as CoreException.Network.Parse.
 */
package com.calnovo.multicontent.feed.data.source.network.rss

import androidx.core.net.toUri
import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.data.source.network.tryNetworkRequest
import com.calnovo.multicontent.feed.data.source.network.rss.api.RssNetworkApi
import model.RssChannelItem
import text.TextCleaner
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import timber.log.Timber

@Singleton
class RssNetworkSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: RssNetworkApi,
    private val baseUrl: String,
    private val pathUrl: String,
) {

    @Inject
    constructor(ioDispatcher: CoroutineDispatcher, api: RssNetworkApi) : this(ioDispatcher, api, "", "")

    /**
     * Parsing also runs on the IO dispatcher; any exception there except cancellation is wrapped
     * in CoreException.Network.Parse with the cause kept.
     */
    suspend fun retrieveRssItems(): List<RssChannelItem> = tryNetworkRequest(ioDispatcher) {
        api.retrieveRssChannel(pathUrl)
    }.let { response ->
        withContext(ioDispatcher) {
            try {
                val rssDocument = toParsedXML(response.string())
                asRssChannelParseItems(rssDocument)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw CoreException.Network.Parse("Unable to parse data", e)
            }
        }
    }

    private fun toParsedXML(bodyString: String): Document {
        // The XML parser keeps tag case, which the case-sensitive pubDate selector needs; baseUrl
        // is recorded as the document's base URI.
        return Jsoup.parse(bodyString, baseUrl, Parser.xmlParser())
    }

    /**
     * Ids follow each item's position among all item elements, starting at 1, so a dropped item
     * leaves a gap: if the second of three fails, ids 1 and 3 remain.
     */
    private suspend fun asRssChannelParseItems(rssDocument: Document): List<RssChannelItem> {
        return rssDocument
            .select("item")
            .asFlow()
            .withIndex()
            .map { (index, rssItem) ->
                val id = index + 1L
                try {
                    // text() already decodes one layer of entities. unescape decodes a second, so
                    // "&amp;amp;" ends as "&".
                    val title = rssItem.selectFirst("title")?.text()?.unescape()
                    val description = rssItem.selectFirst("description")?.text()?.unescape()
                    val author = rssItem.selectFirst("author")?.text()?.unescape()
                        // Falls back to the document's first title element when the item has no author
                        ?: rssDocument.selectFirst("title")?.text()?.unescape()
                    val link = rssItem.selectFirst("link")?.text()?.toUri()
                    val thumbnailUrl =
                        rssItem.selectFirst("enclosure")?.attr("url")?.toUri()
                    val category = rssItem.selectFirst("category")?.text()?.unescape()?.cleanText()
                    // Entries that are blank after trimming are dropped, duplicates are removed,
                    // and an empty set becomes null.
                    val subcategories = rssItem.select("subcategory")
                        .asSequence()
                        .mapNotNull { it.text().unescape().cleanText() }
                        .distinct()
                        .toSet().takeUnless { it.isEmpty() }
                    // A pubDate not in RFC 1123 form throws, which drops the whole item, not only
                    // its date.
                    val pubDate = rssItem.selectFirst("pubDate")?.text()?.unescape()?.parsePubDate()
                    RssChannelItem(
                        id = id,
                        title = title,
                        description = description,
                        author = author,
                        link = link,
                        image = thumbnailUrl,
                        category = category,
                        subcategories = subcategories,
                        pubDatetime = pubDate,
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The item's XML is logged and null is returned, which filterNotNull then
                    // removes.
                    Timber.w(
                        CoreException.Network.Parse("Unable to parse data", e),
                        "Cannot parse rss item:\n$rssItem",
                    )
                    null
                }
            }
            .filterNotNull()
            .toList()
    }

    fun String.unescape(inAttribute: Boolean = false): String = Parser.unescapeEntities(this, inAttribute)

    private fun String.parsePubDate(): OffsetDateTime {
        val formatter = DateTimeFormatter.RFC_1123_DATE_TIME
        return OffsetDateTime.parse(this, formatter)
    }

    /**
     * Trims the text and cleans it, returning null when it is blank.
     */
    private fun String.cleanText(): String? {
        // For example, "  News " is trimmed to "News" before cleaning, and "   " gives null.
        return trim()
            .takeUnless { it.isBlank() }
            ?.let { TextCleaner.clean(it) }
    }
}
