package com.calnovo.sdk.wiki.domain

import com.calnovo.sdk.wiki.domain.WikiInteractor.SourceType
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class WikiResourceManager @Inject constructor() {

    /**
     * The subdomain comes from the locale's language code, e.g. "en" gives en.wikipedia.org.
     */
    private fun getApiUrl(query: String, language: Locale, source: SourceType): URL {
        val sourceString = when (source) {
            SourceType.WIKIPEDIA -> "wikipedia"
            SourceType.WIKTIONARY -> "wiktionary"
        }
        // Only the title is URL-encoded; the rest of the query string is fixed.
        return URL("https://"+ language.language +"."+ sourceString +".org/w/api.php?action=query&prop=extracts|templates|links&format=json&titles=${URLEncoder.encode(query, "UTF-8")}")
    }

    fun getDefinition(query: String, language: Locale, sourceType: SourceType): JSONObject {
        val url = getApiUrl(query, language, sourceType)
        // The response is decoded with the device's default charset rather than a fixed one.
        val text = url.readBytes().toString(Charset.defaultCharset())
        return JSONObject(text)
    }

    /**
     * Builds the page address shown to the user, matching the host that getApiUrl uses.
     */
    fun getUserUrl(query: String, language: Locale, sourceType: SourceType): String {
        val sourceString = when (sourceType) {
            SourceType.WIKIPEDIA -> "wikipedia"
            SourceType.WIKTIONARY -> "wiktionary"
        }
        return "https://"+ language.language +"."+ sourceString +".org/wiki/${URLEncoder.encode(query, "UTF-8")}"
    }
}
