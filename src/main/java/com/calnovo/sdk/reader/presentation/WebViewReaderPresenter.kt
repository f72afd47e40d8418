/*
 * Drives a reader WebView by turning the chosen ReaderTheme and font size into inline CSS and
 * pushing it into the page as a javascript: URL. It also detects the article language in the
 * background and looks up definitions for selected text. changeTheme and setFontSize both update
 * the stored style state before calling applyJavascript, so each script carries the latest theme
 * and size. getArticleLanguage sets articleLocale, which wikiText later passes to the definition
 * lookup; until detection succeeds, English is used. Copy, share, search and translate are handed
 * straight to the resource manager.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Application
import androidx.core.content.ContextCompat
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition
import com.calnovo.sdk.wiki.domain.WikiInteractor
import java.util.Locale
import javax.inject.Inject

class WebViewReaderPresenter @Inject constructor(
    private val application: Application,
    private val view: ReaderWebViewContract.View,
    private val wikiInteractor: WikiInteractor,
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val languageIdentifierManager: LanguageIdentifierManager,
    private val readerWebViewResourceManager: ReaderWebViewResourceManager,
    private val coroutineDispatchers: CoroutineDispatchers,
) :
    ReaderWebViewContract.Presenter {

    /**
     * Holds the in-flight definition lookup so that each new wikiText call can cancel the previous
     * one before starting its own.
     */
    private var currentTask: CoroutineTask? = null

    private var themeStyle: String = ""
    private var customStyle: String = ""
    /**
     * Null until setFontSize is called.
     */
    private var fontSize: String? = null
    var wikiDefinition: WikiDefinition? = null
    var articleLocale: Locale = Locale.ENGLISH

    private var viewMode = ReaderTheme.LIGHT

    override fun getThemeStyle(): String = themeStyle

    override fun setThemeStyle(style: String) {
        themeStyle = style
    }

    override fun getViewMode(): ReaderTheme = viewMode

    override fun setViewMode(viewMode: ReaderTheme) {
        this.viewMode = viewMode
    }

    // Turns "#AARRGGBB" into "#RRGGBBAA" for use in CSS.
    private fun argbToRgba(rgba: String): String =
        "#" + rgba.substring(3) + rgba.substring(1, 3)

    /**
     * Each element's original inline style is saved once in data-reader-style, so repeated calls
     * append the current theme to that saved style instead of stacking themes. The article-body
     * element is restyled last and also gets the font size in em.
     */
    override fun applyJavascript() {
        val javaScriptCode = """javascript:${"""var allTags = document.body.getElementsByTagName("*");
                                        document.body.setAttribute('style','$themeStyle$customStyle');
                                        document.body.blur();
                                        for (i = 0; i < allTags.length; i++) {
                                            if (allTags[i].getAttribute('data-reader-style') === null) {
                                                allTags[i].setAttribute('data-reader-style', allTags[i].getAttribute('style') || '');
                                            }
                                            allTags[i].setAttribute('style',allTags[i].getAttribute('data-reader-style') + ';$themeStyle');
                                        }
                                        document.getElementById('article-body').setAttribute('style','$themeStyle;font-size:${fontSize}em');
                                        """.trimMargin()}"""

        view.sendJavascriptToView(javaScriptCode)
    }

    override fun changeTheme(viewMode: ReaderTheme) {
        this.viewMode = viewMode
        var transparentColor: String

        var colorBackground: Int
        var colorForeground: Int

        colorBackground = when (viewMode) {
            ReaderTheme.LIGHT -> ResourceIds.color.reader_light_background
            ReaderTheme.SEPIA -> ResourceIds.color.reader_sepia_background
            ReaderTheme.GREY -> ResourceIds.color.reader_grey_background
            ReaderTheme.DARK -> ResourceIds.color.reader_dark_background
        }

        colorForeground = when (viewMode) {
            ReaderTheme.LIGHT -> ResourceIds.color.reader_light_primary_text
            ReaderTheme.SEPIA -> ResourceIds.color.reader_sepia_primary_text
            ReaderTheme.GREY -> ResourceIds.color.reader_grey_primary_text
            ReaderTheme.DARK -> ResourceIds.color.reader_dark_primary_text
        }

        colorBackground = ContextCompat.getColor(application, colorBackground)
        colorForeground = ContextCompat.getColor(application, colorForeground)

        // For an opaque color, toHexString gives eight digits with alpha first, e.g. 0xFFF4ECD8
        // gives "fff4ecd8", and argbToRgba then yields "#f4ecd8ff".
        transparentColor = "#" + Integer.toHexString(colorBackground)
        transparentColor = argbToRgba(transparentColor)

        var primaryTextColor = "#" + Integer.toHexString(colorForeground)
        primaryTextColor = argbToRgba(primaryTextColor)

        // LIGHT clears the style so the page keeps its own colors, while the other themes force
        // both the background and the text color.
        themeStyle = when (viewMode) {
            ReaderTheme.LIGHT -> ""

            ReaderTheme.SEPIA,
            ReaderTheme.GREY,
            ReaderTheme.DARK,
            -> "background-color:$transparentColor;color:$primaryTextColor;"
        }
        // The view receives the resolved color int, not the resource id.
        view.onViewModeChanged(this.viewMode, colorBackground)
        applyJavascript()
    }

    override fun copyText(text: String) {
        readerWebViewResourceManager.copyText(text)
    }

    override fun getArticleLanguage(contents: String) {
        // Language detection runs on the cleaned text, and any failure resets the locale to
        // English.
        launchTask(block = {
            languageIdentifierManager.identifyLanguage(htmlCleanerInteractor.cleanHtml(contents))
        }, onSuccess = {
            articleLocale = it
        }, onError = {
            articleLocale = Locale.ENGLISH
        }, dispatchers = coroutineDispatchers)
    }

    override fun isTranslateAvailable(): Boolean = readerWebViewResourceManager.isTranslateAvailable()

    override fun searchText(text: String) = readerWebViewResourceManager.searchText(text)

    override fun setFontSize(fontSize: String) {
        this.fontSize = fontSize
        applyJavascript()
    }

    override fun shareText(text: String) = readerWebViewResourceManager.shareText(text)

    override fun translateText(text: String) = readerWebViewResourceManager.translateText(text)

    override fun wikiText(text: String) {
        view.openDefinitionBS(text)

        // Splits on single whitespace characters and keeps only pieces that contain a letter,
        // digit or underscore. For example, "New  York, —" gives ["New", "York,"], and at most the
        // first two words are kept.
        var splitText = text.split("\\s".toRegex())
            .filter { word -> word.isNotEmpty() && word.isNotBlank() && word.contains(Regex("[\\w\\d]+")) }

        if (splitText.size >= 2) {
            splitText = splitText.subList(0, 2)
        }
        currentTask?.cancel()

        currentTask = launchTask(block = {
            wikiInteractor.getDefinition(splitText, articleLocale)
        }, onSuccess = { definition ->
            wikiDefinition = definition
            definition?.let {
                // A null result is stored in wikiDefinition but triggers no view callback.
                if (it.definition != null)
                    view.onDefinitionSuccess(it)
                else
                    view.onDefinitionNoResults(it)
            }
        }, onError = {
            view.onDefinitionError(it)
        }, dispatchers = coroutineDispatchers)
    }
}
