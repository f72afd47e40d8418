/*
 * Holds the state of the card that offers to unlock a previewed article, and passes a click on it
 * to the host app. show() picks the text and background colour resources for the reader theme and
 * then publishes the preview. hide() clears the preview. click() hands the current preview to the
 * paywall conversion listener. preViewArticle is Compose state, so setting it recomposes the card,
 * while the two colour fields are plain values read during that recomposition.
 */
package com.calnovo.sdk.article.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import javax.inject.Inject

class UnlockArticleCardViewModel @Inject internal constructor(private val calnovoProPreferences: CalnovoProPreferences) :
        ViewModel() {

    /**
     * Null means the card is hidden; only this class can write it, through show() and hide().
     */
    var preViewArticle: ArticleInformation.Preview? by mutableStateOf(null)
        internal set
    var backgroundColor: Int = R.color.reader_light_background
    var foregroundColor: Int = R.color.reader_light_primary_text

    fun click(context: Context) {
        // If no listener is registered, nothing happens; after hide() the listener receives a null
        // preview.
        calnovoProPreferences.paywallConversionButtonListener?.onPaywallConversionButtonClicked(
                context,
                preViewArticle
        )
    }

    fun hide() {
        preViewArticle = null
    }

    fun show(
            previewArticleInformation: ArticleInformation.Preview,
            currentReaderTheme: ReaderTheme
    ) {
        foregroundColor = when (currentReaderTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_primary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text
            ReaderTheme.GREY -> R.color.reader_grey_primary_text
            ReaderTheme.DARK -> R.color.reader_dark_primary_text
        }
        backgroundColor = when (currentReaderTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_background
            ReaderTheme.SEPIA -> R.color.reader_sepia_background
            ReaderTheme.GREY -> R.color.reader_grey_background
            ReaderTheme.DARK -> R.color.reader_dark_background
        }
        // Assigned last because only this property is observable: the colours must already be set
        // when the recomposition it triggers reads them.
        preViewArticle = previewArticleInformation
    }
}
