/*
 * Hands selected reader text to other apps: web search, the share sheet, the clipboard and a
 * translate app. Each call builds an intent or a clip from the text and starts it through the
 * context that ContextHelper holds.
 */
package com.calnovo.sdk.reader.domain

import android.app.Activity
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.calnovo.core.domain.ContextHelper
import timber.log.Timber

class ReaderWebViewResourceManager(activity: Activity) : ContextHelper(activity) {
    /**
     * Starts the search only when some activity can handle it; otherwise the call does nothing.
     */
    fun searchText(text: String) {
        val intent = Intent(Intent.ACTION_WEB_SEARCH).apply {
            putExtra(SearchManager.QUERY, text)
        }
        if (intent.resolveActivity(context.packageManager) != null) startActivity(intent)
    }

    fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // A chooser with no title makes the user pick the target app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    fun isTranslateAvailable(): Boolean = isPackageInstalled("com.google.android.apps.translate")

    fun copyText(text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the platform's localized copy string.
        val clip = ClipData.newPlainText(context.getString(android.R.string.copy), text)
        clipboardManager.setPrimaryClip(clip)
    }

    /**
     * Tries the translate app's activities in list order through an explicit component and stops
     * at the first one that starts. A missing activity moves on to the next. Only when the last
     * one fails is an error logged; nothing opens and the call returns normally.
     */
    fun translateText(text: String) {
        val translateClassName = listOf(
            "com.google.android.apps.translate.copydrop.CopyDropContextMenuActivity",
            "com.google.android.apps.translate.TranslateActivity"
        )
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra("key_text_input", text)
            putExtra("key_text_output", "")
            putExtra("key_suggest_translation", "")
            putExtra("key_from_floating_window", true)
        }
        for (className in translateClassName) {
            try {
                intent.component = ComponentName(
                    "com.google.android.apps.translate",
                    className
                )
                startActivity(intent)
                break
            } catch (e: ActivityNotFoundException) {
                // indexOf gives the position of the class just tried, which reaches size - 1 only
                // for the last entry.
                if (translateClassName.indexOf(className) >= translateClassName.size - 1) {
                    Timber.e("Translation is not available")
                }
            }
        }
    }
}
