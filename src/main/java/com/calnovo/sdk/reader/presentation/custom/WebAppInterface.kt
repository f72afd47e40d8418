/*
 * Bridges JavaScript calls from a WebView to InternalWebInterface. Each annotated method passes
 * its arguments unchanged to the matching listener callback and adds no logic of its own. WebView
 * runs these on its own background thread, not the main thread.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.webkit.JavascriptInterface
import com.calnovo.sdk.reader.presentation.InternalWebInterface

/**
 * Internal class to attach via [JavascriptInterface] to WebView.
 * Its annotated methods are called by name from JavaScript, so they should not be renamed.
 */
internal class WebAppInterface(
    var context: Context,
    val listener: InternalWebInterface
) {
    @JavascriptInterface
    fun getHtmlContents(contents: String) {
        listener.onHtmlContentsLoaded(contents)
    }

    @JavascriptInterface
    fun defineText(text: String) {
        listener.onDefinitionRequested(text)
    }

    @JavascriptInterface
    fun translateText(text: String) {
        listener.onTranslationRequested(text)
    }

    @JavascriptInterface
    fun searchText(text: String) {
        listener.onSearchRequested(text)
    }

    @JavascriptInterface
    fun shareText(text: String) {
        listener.onShareRequested(text)
    }

    @JavascriptInterface
    fun copyText(text: String) {
        listener.onTextCopied(text)
    }

    /**
     * The four selection edges are passed on in the order top, bottom, left, right, which differs
     * from the usual left, top, right, bottom order.
     */
    @JavascriptInterface
    fun getSelectionPosition(top: Float, bottom: Float, left: Float, right: Float) {
        listener.onSelectionPositionUpdated(top, bottom, left, right)
    }
}
