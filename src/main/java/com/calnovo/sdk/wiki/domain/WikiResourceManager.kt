package com.calnovo.sdk.wiki.domain

import android.app.Application
import com.calnovo.sdk.R
import com.calnovo.sdk.wiki.domain.WikiInteractor.SourceType
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class WikiResourceManager @Inject constructor(private val application: Application) {

    /**
     * The site of a language and source: the setting wiki_host, whose %1$s is the locale's language
     * code and %2$s the source, e.g. "en" and "wikipedia" give en.wikipedia.org.
     */
    private fun getSite(language: Locale, source: String): String =
        application.getString(R.string.wiki_host, language.language, source)

    private fun getApiUrl(query: String, language: Locale, source: SourceType): URL {
        val sourceString = when (source) {
            SourceType.WIKIPEDIA -> "wikipedia"
            SourceType.WIKTIONARY -> "wiktionary"
        }
        // Only the title is URL-encoded; the rest of the query string is fixed, its "|" written %7C as a URI needs.
        return URL(getSite(language, sourceString) + "w/api.php?action=query&prop=extracts%7Ctemplates%7Clinks&format=json&titles=${URLEncoder.encode(query, "UTF-8")}")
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
        return getSite(language, sourceString) + "wiki/${URLEncoder.encode(query, "UTF-8")}"
    }
}
