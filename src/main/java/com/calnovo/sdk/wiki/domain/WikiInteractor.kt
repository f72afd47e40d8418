/*
 * Looks up a definition for a run of words by trying MediaWiki queries in order until one returns
 * text. getDefinition builds candidate WikiDtos, longest phrase first, plus one Wiktionary
 * fallback, and hands each to fetchFromServer, which asks WikiResourceManager for the API JSON and
 * turns the first page into a WikiDefinition with its user-facing URL. Network and parsing
 * failures end the search as CalnovoErrorType errors.
 */
package com.calnovo.sdk.wiki.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

class WikiInteractor @Inject constructor(private val resourceManager: WikiResourceManager) {

    /**
     * Returns null when there are no pages, the first page key is "-1" or the extract is empty; a
     * missing "query" or "extract" field throws JSONException instead.
     */
    private fun fetchFromServer(dto: WikiDto): WikiDefinition? {
        val query = resourceManager.getDefinition(dto.query, dto.language, dto.source)
            .getJSONObject("query")
        if (!query.isNull("pages")) {
            val pages = query.getJSONObject("pages")
            val keys = pages.names()
            // Only the first page key is used, and "-1" counts as no match.
            if (keys != null && keys.length() > 0 && keys[0] as String != "-1") {
                val resultObj: JSONObject = pages.getJSONObject(keys[0] as String)
                val resultDefinition = resultObj.getString("extract")
                var isDisambiguation = false
                // Any template title containing "disambiguation" marks the page; once set, later
                // templates are not checked.
                try {
                    val templates = resultObj.getJSONArray("templates")
                    for (i in 0 until templates.length()) {
                        val template = templates[i] as JSONObject
                        if (!isDisambiguation) {
                            val templateName = template.getString("title")
                            if (templateName.contains("disambiguation", ignoreCase = true)) {
                                isDisambiguation = true
                            }
                        }
                    }
                } catch (jsonException: JSONException) {
                }
                if (!resultDefinition.isNullOrEmpty()) {
                    return WikiDefinition(
                        dto.title,
                        resultDefinition,
                        resourceManager.getUserUrl(dto.query, dto.language, dto.source),
                        isDisambiguation,
                        dto.source
                    )
                }
            }
        }
        return null
    }

    @Throws(CalnovoErrorType.NetworkError::class, CalnovoErrorType.InternalError::class)
    suspend fun getDefinition(words: List<String>, language: Locale): WikiDefinition {
        // With no words nothing is fetched; the result carries the joined title and no definition.
        if (words.isEmpty()) {
            return WikiDefinition(words.joinToString(" "))
        }
        val titleText = words.first()
        val dtoList = mutableListOf<WikiDto>()
        var sublist = words
        // Each pass adds three Wikipedia variants, then drops the first word. For ["New","York"]:
        // New_York, new_york, new_york, then York, york, york, each titled by its own phrase.
        while (sublist.isNotEmpty()) {
            val query = sublist.joinToString("_")
            val title = sublist.joinToString(" "){it.lowercase(Locale.getDefault()).trim()}
            val originalTitle = sublist.joinToString(" ")
            dtoList.add(WikiDto(originalTitle, query, language, SourceType.WIKIPEDIA))
            dtoList.add(WikiDto(originalTitle, title.replace(" ", "_"), language, SourceType.WIKIPEDIA))
            dtoList.add(WikiDto(originalTitle, query.lowercase(Locale.getDefault()), language, SourceType.WIKIPEDIA))
            sublist = sublist.drop(1)
        }
        // Wiktionary comes last, with only the first word lowercased by the requested language,
        // e.g. "new".
        dtoList.add(WikiDto(titleText, titleText.lowercase(language), language, SourceType.WIKTIONARY))

        var resultDefinition: WikiDefinition?
        for (dto: WikiDto in dtoList) {
            resultDefinition = try {
                fetchFromServer(dto)
            } catch (exception: UnknownHostException) {
                delay(500)
                throw CalnovoErrorType.NetworkError()
            } catch (exception: Exception) {
                throw CalnovoErrorType.InternalError()
            }
            if (resultDefinition != null && resultDefinition.definition != null) {
                return resultDefinition
            }
        }
        // sublist is empty at this point, so the fallback title is built from the searched words.
        return WikiDefinition(words.joinToString(" "))
    }

    enum class SourceType {
        WIKIPEDIA, WIKTIONARY
    }

    data class WikiDto(
        val title: String,
        val query: String,
        val language: Locale,
        val source: SourceType
    )
}
